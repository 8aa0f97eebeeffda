/*
 * Backs a step ranking screen. The model fetches a StepsRankResponse for a GetStepsRankBody,
 * updates the ranked flag and queries a list of QueryStepsRankResponse. The view exposes three
 * avatar images, rank and name text, a ranking toggle and a LineChart.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.jess.arms.mvp.IModel;
import com.fenrozo.tomato.sport.app.base.ActivityView;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.GetStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryStepsRankBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsRankResponse;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.List;

public interface RankChartContract {

    interface RankChartModel extends IModel {
        Observable<BaseResponse<StepsRankResponse>> getStepRank(GetStepsRankBody body);
        /**
         * The flag goes to the model as a String, while the view's isRanked returns a boolean, so
         * the caller must convert between the two.
         */
        Observable<BaseResponse<String>> updateRanked(String isRanked);
        Observable<BaseResponse<List<QueryStepsRankResponse>>> queryStepsRank(QueryStepsRankBody body);
    }

    interface RankChartView extends ActivityView {
        boolean isRanked();
        CircleImageView getFirstAvatar();
        CircleImageView getSecondAvatar();
        CircleImageView getThirdAvatar();
        TextView getRankTextView();
        TextView getNameTextView();
        ToggleButton getRankToggle();
        LineChart getChart();
    }
}
