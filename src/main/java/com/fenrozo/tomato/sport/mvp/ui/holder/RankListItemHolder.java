/*
 * Binds one row of a step ranking list: a medal or rank number, the avatar, nickname, sign, step
 * count and a like checkbox with its count. A click on the checkbox updates the count in the row's
 * data and on screen at once, then sends the like or unlike to the server through the app's
 * Retrofit service. If the server answers with a failure, the checkbox and count are rolled back
 * and the error is shown. If it succeeds and the row is the current user's own, user info is
 * synced again. The row's data object is changed in place, so the new count survives a rebind.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.CommonErrorHandler;
import com.fenrozo.tomato.sport.app.utils.ImageLoader;
import com.fenrozo.tomato.sport.app.utils.SportCloudSync;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.StepRankLikeBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Locale;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RankListItemHolder extends BaseHolder<QueryStepsRankResponse> {

    @BindView(R.id.img_medal)
    ImageView mImgMedal;
    @BindView(R.id.tv_rank_num)
    TextView mTvRankNum;
    @BindView(R.id.img_avator)
    CircleImageView mImgAvator;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.tv_steps_num)
    TextView mTvStepsNum;
    @BindView(R.id.tv_zan)
    CheckBox mTvZan;
    /**
     * Taken from the item view in the constructor; it is used to load the avatar and to reach the
     * app component for the network service and the error handler.
     */
    Context mContext;

    public RankListItemHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(QueryStepsRankResponse data, int position) {
        // Only the top three rows get a medal and every other row gets a number; both views are
        // cleared first, so a recycled row keeps no stale medal or number.
        mImgMedal.setImageDrawable(null);
        mTvRankNum.setText("");
        if (position == 0) {
            mImgMedal.setImageResource(R.mipmap.home_step_gold_medal);
        } else if (position == 1) {
            mImgMedal.setImageResource(R.mipmap.home_step_silver_medal);
        } else if (position == 2) {
            mImgMedal.setImageResource(R.mipmap.home_step_bronze_medal);
        } else {
            mTvRankNum.setText(String.valueOf(position + 1));
        }
        mTvNickname.setText(data.getNickname());
        mTvSign.setText(data.getSign());
        mTvStepsNum.setText(String.valueOf(data.getNum()));
        mTvZan.setText(String.valueOf(data.getLike_count()));
        mTvZan.setChecked(data.getHas_liked() == 1);

        //头像
        ImageLoader.loadImageUrl(mContext, data.getAvatar(), mImgAvator);

        // The listener is set again on every bind so that it captures this row's data; a CheckBox
        // flips its checked state before it calls the click listener, so sendLike reads the new
        // state.
        mTvZan.setOnClickListener(v -> {
            sendLike(data);
        });
    }

    /**
     * Builds the request from the new checked state and applies the count change before the
     * request is sent: with a count of 5, checking gives 6 and unchecking gives 4.
     */
    private void sendLike(QueryStepsRankResponse data) {
        StepRankLikeBody body = new StepRankLikeBody();
        body.setUserid(data.getUser_id());
        body.setLike_userid(SportDataStore.getUserId());
        body.setIs_like(mTvZan.isChecked() ? 1 : 0);
        // The date is today's local date as yyyy-MM-dd; the English locale keeps the digits ASCII.
        body.setDate(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)));

        if (mTvZan.isChecked()) {
            data.setLike_count(data.getLike_count() + 1);
        } else {
            data.setLike_count(data.getLike_count() - 1);
        }

        mTvZan.setText(String.valueOf(data.getLike_count()));


        requestLike(data, body);
    }

    /**
     * Sends the like request with the bearer token and the body's fields, and delivers the result
     * on the main thread. A failed call is retried up to three times with a two-second delay.
     * Errors that still reach onError go to the app-wide error handler and never reach
     * handleLikeResult.
     */
    private void requestLike(QueryStepsRankResponse data, StepRankLikeBody body) {
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .stepRankLike(
                        SportDataStore.getBearerToken(),
                        body.getUserid(),
                        body.getDate(),
                        body.getLike_userid(),
                        body.getIs_like()
                )
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(ArmsUtils.obtainAppComponentFromContext(
                        mContext).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleLikeResult(response);
                    }

                    public void handleLikeResult(BaseResponse<String> response) {
                        // Undoes the change made before sending: toggling back and applying the
                        // opposite step returns the count to its value before the click, for
                        // example 6 back to 5 after a failed like.
                        if (!response.isSuccess()) {
                            mTvZan.toggle();

                            //失败则更新点赞数
                            if (mTvZan.isChecked()) {
                                data.setLike_count(data.getLike_count() + 1);
                            } else {
                                data.setLike_count(data.getLike_count() - 1);
                            }
                            mTvZan.setText(String.valueOf(data.getLike_count()));

                            CommonErrorHandler.showError(response.getError());
                        } else {
                            if (SportDataStore.getUserId() == data.getUser_id()) {//点赞给的是自己，所以要同步数据
                                SportCloudSync.syncUserInfo();
                            }
                        }
                    }
                });
    }

}
