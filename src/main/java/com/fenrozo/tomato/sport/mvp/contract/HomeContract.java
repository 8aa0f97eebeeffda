package com.fenrozo.tomato.sport.mvp.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryAverageStepsBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryAverageStepsResponse;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

import io.reactivex.Observable;

/**
 * Contract of the "Me" tab: logging out and the step averages. The model is bound under the name
 * Presenter.
 */
public interface HomeContract {
    interface View2 extends IView {
        Activity getActivity3();

        /**
         * Widgets are exposed rather than setters, so whoever holds the view writes the figures
         * into them directly.
         */
        MyKSpanTextView getTotalStepsView();

        MyKSpanTextView getAverageStepsView();

        MyKSpanTextView getSleepView();

        TextView getDateView();

        TextView getHeightView();

        TextView getWeightView();

        /**
         * True once the view is gone, so answers arriving later are dropped.
         */
        boolean isStepsEnabled();
    }

    interface Presenter extends IModel {
        /**
         * Ends the session on the server; the payload of the answer is a plain string.
         */
        Observable<BaseResponse<String>> loginOut();

        Observable<BaseResponse<QueryAverageStepsResponse>> queryAverageSteps(QueryAverageStepsBody queryAverageStepsBody);
    }
}
