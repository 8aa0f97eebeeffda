/*
 * Declares a fragment view that exposes a steps TextView. Its model queries a list of
 * QueryStepsRankResponse with a QueryStepsRankBody and fetches a StepsRankResponse with a
 * GetStepsRankBody, both as Observables of BaseResponse.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.fenrozo.tomato.sport.app.base.FragmentView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.GetStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsRankResponse;

import io.reactivex.Observable;

import java.util.List;

public interface StepsRankContract {

    interface StepsRankView extends FragmentView {
        TextView getStepsTextView();
    }

    interface StepsRankModel extends IModel {
        /**
         * This call yields a list of entries, while getStepRank yields a single response; each
         * takes its own body type.
         */
        Observable<BaseResponse<List<QueryStepsRankResponse>>> queryStepsRank(QueryStepsRankBody body);
        Observable<BaseResponse<StepsRankResponse>> getStepRank(GetStepsRankBody body);
    }
}
