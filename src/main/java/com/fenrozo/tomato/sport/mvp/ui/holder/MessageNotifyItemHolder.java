/*
 * Shows one message-notification setting as a titled on/off switch and sends switch changes back.
 * The holder keeps the list passed to its constructor, so a toggle edits an entry in that same
 * list, and it then asks the activity's presenter to send the setting.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.MsgTypeUtils;
import com.fenrozo.tomato.sport.mvp.model.entity.MessageNotifyEntity;
import com.fenrozo.tomato.sport.mvp.ui.activity.MessageNotifyActivity;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

import java.util.List;

public class MessageNotifyItemHolder extends BaseHolder<MessageNotifyEntity> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tg_switch)
    ToggleButton mTgSwitch;

    private MessageNotifyActivity activity;
    private List<MessageNotifyEntity> messages;


    public MessageNotifyItemHolder(View itemView, List<MessageNotifyEntity> messages) {
        super(itemView);
        this.messages = messages;
        // The row must be inflated with a MessageNotifyActivity as its context; any other context
        // makes this cast throw a ClassCastException.
        activity = (MessageNotifyActivity) itemView.getContext();
    }

    @Override
    public void setData(MessageNotifyEntity data, int position) {
        mTvTitle.setText(MsgTypeUtils.getTypeName(data.getMsgType()));
        // Only a status of 1 turns the switch on; every other value, such as 0, turns it off.
        if (data.getStatus() == 1)
            mTgSwitch.setToggleOn();
        else
            mTgSwitch.setToggleOff();

        // store the new switch state and let the activity handle the change
        mTgSwitch.setOnToggleChanged(on -> {
            // On maps to 1 and off to 0. The status is written at the position captured at bind
            // time, while the presenter gets the holder's current adapter position.
            messages.get(position).setStatus(on ? 1 : 0);
            activity.getPresenter().sendSettingByType(getAdapterPosition());
        });

    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // Drops the activity reference once the holder is released.
        activity = null;
    }
}
