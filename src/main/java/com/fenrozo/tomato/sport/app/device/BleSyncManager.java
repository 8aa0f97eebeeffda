/*
 * Runs one data-sync round with a BLE device: it builds a fixed set of query and setting packets,
 * sends them all, and resends those still unanswered on timer ticks. Each reply reaches a tagged
 * event-bus handler that takes its packet out of pendingPackets and nulls its field, so later
 * duplicate replies do nothing. The round ends when the timer finishes, which clears the list,
 * posts DATA_LOAD_FINISH and resets sending, or when a disconnect event clears the list and
 * cancels the timer. onSyncFinish can fire more than once per round, because every check that
 * finds the list empty calls it. release undoes the event-bus registration and drops the
 * singleton.
 */
package com.fenrozo.tomato.sport.app.device;

import android.util.Log;

import com.fenrozo.tomato.sport.app.Enum.BleStatus;
import com.fenrozo.tomato.sport.app.event.BleStatusEvent;
import com.fenrozo.tomato.sport.app.event.DataLoadFinishEvent;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.utils.CountDownTimerHelper;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.EventBusUtils;
import com.fenrozo.tomato.sport.app.utils.SportCloudSync;
import com.fenrozo.tomato.sport.app.utils.WeatherUtils;
import com.fenrozo.tomato.sport.ble.BleProtocolParser;
import com.fenrozo.tomato.sport.ble.BlePacket;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleNoMoveWarnEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BlePersonalInfoEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleQueryHistoryBloodEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleQueryHistoryStepsEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleSynTime;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;

public class BleSyncManager implements CountDownTimerHelper.FinishListener,
                                    CountDownTimerHelper.TickListener{

    // 倒计时总时长,毫秒,超时后不管是否已获取完成,不再等待
    private static final long QUERY_TIMEOUT_MS = 12100;
    // 倒计时回调间隔,毫秒,每次回调时重发未收到回复的包
    private static final long SEND_INTERVAL_MS = 6000;

    private String TAG = BleSyncManager.class.getSimpleName();
    // 定时器
    private CountDownTimerHelper timer;

    /**
     * Lazily created shared instance; release sets it back to null so the next getInstance builds
     * and registers a fresh one.
     */
    private static BleSyncManager instance;

    /**
     * May be null; every call site checks for null first.
     */
    SyncCallback listener;

    /**
     * Each packet field holds the very array placed in pendingPackets, because List.remove matches
     * arrays by identity, not content. A field set to null means its reply already arrived this
     * round, or the packet was never built.
     */
    private byte[] historyStepsPacket;
    private byte[] syncTimePacket;
    private byte[] queryNamePacket;
    private byte[] queryPersonalInfoPacket;
    private byte[] queryNoMoveWarnPacket;
    private byte[] queryHandLightPacket;
    private byte[] queryCameraPacket;
    private byte[] alarm1Packet;
    private byte[] alarm2Packet;
    private byte[] alarm3Packet;
    private byte[] alarm4Packet;
    private byte[] alarm5Packet;
    private byte[] queryAncsPacket;
    private byte[] queryHeartPacket;
    private byte[] queryBloodPacket;
    private byte[] queryMacPacket;
    private byte[] queryBatteryPacket;
    // 查询当前步数
    private byte[] querySyncStepsPacket;
    /**
     * Null when no user data is stored; enqueuePackets then leaves it out.
     */
    private byte[] personalInfoPacket;
    private byte[] historyBloodPacket;    // 睡眠数据
    private byte[] versionPacket;
    /**
     * Null when WeatherUtils returns no packet; it is then not queued.
     */
    private byte[] weatherPacket;

    // 待发送的消息列表
    private List<byte[]> pendingPackets = new ArrayList<>();

    // 是否是发送消息状态
    boolean sending = false;

    /**
     * Registers for the tagged reply events and configures the timer once; every later round
     * reuses that timer.
     */
    private BleSyncManager(){
        EventBusUtils.register2(this);
        init();
    }

    /**
     * Not synchronized, so callers are expected to use it from one thread.
     */
    public static BleSyncManager getInstance(){
        if(instance == null) {
            instance = new BleSyncManager();
        }
        return instance;
    }

    /**
     * Rebuilds every field each round, which restores the ones nulled by the previous round and
     * refreshes the clock time and the history date range.
     */
    private void buildPackets(){
        syncTimePacket = buildSyncTimePacket();
        queryNamePacket = PacketFactory.queryName().toBytes();
        queryPersonalInfoPacket = PacketFactory.queryPersonalInfo().toBytes();
        queryNoMoveWarnPacket = PacketFactory.queryNoMoveWarn().toBytes();
        queryHandLightPacket = PacketFactory.queryHandLight().toBytes();
        queryCameraPacket = PacketFactory.queryShakeCamera().toBytes();
        alarm1Packet = PacketFactory.queryAlarm(1).toBytes();
        alarm2Packet = PacketFactory.queryAlarm(2).toBytes();
        alarm3Packet = PacketFactory.queryAlarm(3).toBytes();
        alarm4Packet = PacketFactory.queryAlarm(4).toBytes();
        alarm5Packet = PacketFactory.queryAlarm(5).toBytes();
        queryAncsPacket = PacketFactory.queryAncs().toBytes();
        queryHeartPacket = PacketFactory.queryHeart().toBytes();
        queryBloodPacket = PacketFactory.queryBlood().toBytes();
        queryMacPacket = PacketFactory.queryMac().toBytes();
        queryBatteryPacket = PacketFactory.queryBattery().toBytes();
        querySyncStepsPacket = PacketFactory.querySteps().toBytes();
        versionPacket = PacketFactory.queryVersion().toBytes();

        historyStepsPacket = buildHistoryStepsPacket();
        historyBloodPacket = buildHistoryBloodPacket();
        personalInfoPacket = buildPersonalInfoPacket();

        BlePacket blePacket = WeatherUtils.buildWeatherPacket();
        weatherPacket = blePacket == null ? null : blePacket.toBytes();
    }

    /**
     * 12100 ms total with 6000 ms ticks; onTick2 does the resending and onFinish2 ends the round.
     */
    private void init(){
        timer = CountDownTimerHelper.create();
        timer.setMillisInFuture(QUERY_TIMEOUT_MS);
        timer.setCountDownInterval(SEND_INTERVAL_MS);
        timer.setTickListener(this);
        timer.setFinishListener(this);
    }

    /**
     * The order here is the order the device receives the first send and every resend.
     */
    private void enqueuePackets(){
        buildPackets();
        // Drops anything left from an earlier round before refilling.
        pendingPackets.clear();
        pendingPackets.add(syncTimePacket);
        pendingPackets.add(queryNamePacket);
        pendingPackets.add(queryPersonalInfoPacket);
        pendingPackets.add(queryNoMoveWarnPacket);
        pendingPackets.add(queryHandLightPacket);
        pendingPackets.add(queryCameraPacket);
        pendingPackets.add(alarm1Packet);
        pendingPackets.add(alarm2Packet);
        pendingPackets.add(alarm3Packet);
        pendingPackets.add(alarm4Packet);
        pendingPackets.add(alarm5Packet);
        pendingPackets.add(queryAncsPacket);
        pendingPackets.add(queryHeartPacket);
        pendingPackets.add(queryBloodPacket);
        pendingPackets.add(queryMacPacket);
        pendingPackets.add(queryBatteryPacket);
        pendingPackets.add(querySyncStepsPacket);
        pendingPackets.add(versionPacket);
        pendingPackets.add(historyStepsPacket);
        pendingPackets.add(historyBloodPacket);

        // Only these two optional packets are null-checked before queueing.
        if(weatherPacket != null){
            pendingPackets.add(weatherPacket);
        }
        if (personalInfoPacket != null) {
            pendingPackets.add(personalInfoPacket);
        }
    }

    // 历史步数数据
    public byte[] buildHistoryStepsPacket() {
        Calendar calendar = Calendar.getInstance();

        BleQueryHistoryStepsEntity entity = new BleQueryHistoryStepsEntity();

        // Year keeps its last two digits; Calendar.MONTH is zero-based, so January (0) is sent as
        // 1.
        entity.setEndYear(calendar.get(Calendar.YEAR) % 100);
        entity.setEndMonth(calendar.get(Calendar.MONTH) + 1);
        entity.setEndDay(calendar.get(Calendar.DAY_OF_MONTH));

        // The start of the range comes from DateUtils.getCalendarDaysAgo(1), the end from the
        // current calendar.
        calendar = DateUtils.getCalendarDaysAgo(1);
        entity.setStartYear(calendar.get(Calendar.YEAR) % 100);
        entity.setStartMonth(calendar.get(Calendar.MONTH) + 1);
        entity.setStartDay(calendar.get(Calendar.DAY_OF_MONTH));

        // The entity is encoded first and only its payload is wrapped by the factory into the
        // final packet bytes.
        return PacketFactory.queryHistorySteps(entity.encodePacket().getPayload()).toBytes();
    }

    // 历史睡眠数据
    public byte[] buildHistoryBloodPacket() {
        Calendar calendar = Calendar.getInstance();

        BleQueryHistoryBloodEntity entity = new BleQueryHistoryBloodEntity();

        entity.setEndYear(calendar.get(Calendar.YEAR) % 100);
        entity.setEndMonth(calendar.get(Calendar.MONTH) + 1);
        entity.setEndDay(calendar.get(Calendar.DAY_OF_MONTH));

        calendar = DateUtils.getCalendarDaysAgo(1);
        entity.setStartYear(calendar.get(Calendar.YEAR) % 100);
        entity.setStartMonth(calendar.get(Calendar.MONTH) + 1);
        entity.setStartDay(calendar.get(Calendar.DAY_OF_MONTH));

        // Same date range as the steps packet, wrapped by a different factory call.
        return PacketFactory.queryHistoryBlood(entity.encodePacket().getPayload()).toBytes();
    }

    // 设置个人信息
    public byte[] buildPersonalInfoPacket() {
        QueryDataReponse response = SportDataStore.getUserData();
        // Without stored user data there is nothing to send, and the caller skips the packet.
        if (response == null) {
            return null;
        }
        BlePersonalInfoEntity entity = new BlePersonalInfoEntity();

        entity.setAge(DateUtils.getAge(response.getBirthday()));
        // A zero field means unset and is replaced by a default, e.g. a stored weight of 0 is sent
        // as 60 and a target of 0 as 8000 steps.
        entity.setHeight(response.getHeight() == 0 ? 170 : response.getHeight());
        entity.setWeight(response.getWeight() == 0 ? 60 : response.getWeight());
        entity.setSex(response.getSex());
        entity.setSportTarget(response.getTarget_steps() == 0 ? 8000 : response.getTarget_steps());
        entity.setUnit(response.getHeight_unit() == 0 ? 1 : response.getHeight_unit());
        return PacketFactory.setPersonalInfo(entity.getBytes()).toBytes();
    }


    /**
     * 设置久坐提醒
     */
    public byte[] buildNoMoveWarnPacket() {
        // Returns null when no user data is stored.
        QueryDataReponse response = SportDataStore.getUserData();
        if (response == null) {
            return null;
        }

        // Starts from the stored reminder settings when present; only the interval is overwritten
        // below.
        BleNoMoveWarnEntity entity = SportDataStore.getNoMoveWarn();
        if (entity == null) {
            entity = new BleNoMoveWarnEntity();
        }

        // 未设置时默认30
        int internal = response.getSit_remind();
        entity.setInternal(internal == 0 ? 30 : internal);
        return PacketFactory.setNoMoveWarn(entity.getBytes()).toBytes();
    }

    // 同步系统时间
    public byte[] buildSyncTimePacket() {
        Calendar calendar = Calendar.getInstance();

        BleSynTime synTime = new BleSynTime();
        synTime.setYear(calendar.get(Calendar.YEAR) % 100);
        synTime.setMonth(calendar.get(Calendar.MONTH) + 1);
        synTime.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        synTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        synTime.setMin(calendar.get(Calendar.MINUTE));
        synTime.setSencond(calendar.get(Calendar.SECOND));
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so minus 1 gives 0 to 6 with Sunday as 0.
        synTime.setWeek(calendar.get(Calendar.DAY_OF_WEEK) - 1);
        return PacketFactory.synSystemTime(synTime.encodePacket().getPayload()).toBytes();
    }

    /**
     * 开始数据同步
     */
    public void startSync(){
        // Ignores calls while a round is running; sending is cleared only by onFinish2 or a
        // disconnect.
        if(sending){
            return;
        }
        sending = true;
        // 构建消息数据
        enqueuePackets();
        // 发送消息
        sendRemainingPackets();
        // The callback fires after the first send, not before it.
        if(listener != null){
            listener.onSyncStart();
        }

        // 开始倒计时,超时后结束同步
        timer.start();
        // 历史步数和历史睡眠只发送一次,不参与重发
        pendingPackets.remove(historyBloodPacket);
        pendingPackets.remove(historyStepsPacket);
        historyBloodPacket = null;
        historyStepsPacket = null;

    }

    @Subscriber(tag = "BLE_STATUS")
    protected void handleBleStatus(BleStatusEvent event) {
        // Only a disconnect is acted on; other status values leave the round running.
        if (event.getStatus() == BleStatus.BLE_DISCONNECTED) {
            pendingPackets.clear();
            // Cancelling stops onFinish2, so no DATA_LOAD_FINISH event is posted for a round cut
            // short by a disconnect.
            timer.cancel();
            // 重置状态
            sending = false;
            if(listener != null){
                listener.onDisconnected();
            }
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_C_SYN_TIME")
    private void onRecvSysTime(SportDataEvent event) {
        // 移除消息队列
        if (syncTimePacket != null) {
            // The null check plus nulling make a second reply a no-op; isQueueEmpty reports finish
            // if this was the last pending packet.
            pendingPackets.remove(syncTimePacket);
            syncTimePacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_NAME")
    private void onRecvQueryName(SportDataEvent event) {
        // 移除消息队列
        if (queryNamePacket != null) {
            pendingPackets.remove(queryNamePacket);
            queryNamePacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_PERSON_INFO")
    private void onRecvQueryPersonalInfo(SportDataEvent event) {
        // 移除消息队列
        if (queryPersonalInfoPacket != null) {
            pendingPackets.remove(queryPersonalInfoPacket);
            queryPersonalInfoPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_NO_MOVE_WARN")
    private void onRecvQueryNoMoveWarn(SportDataEvent event) {
        // 移除消息队列
        if (queryNoMoveWarnPacket != null) {
            pendingPackets.remove(queryNoMoveWarnPacket);
            queryNoMoveWarnPacket = null;
            // The set packet sent just after is passed straight to BleManager, outside
            // pendingPackets, so it is never resent and no handler here waits for its reply.
            isQueueEmpty();
            // 设置久坐提醒
            BleManager.getInstance().sendData(buildNoMoveWarnPacket());
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_HAND_LIGHT")
    private void onRecvQueryHandLight(SportDataEvent event) {
        // 移除消息队列
        if (queryHandLightPacket != null) {
            pendingPackets.remove(queryHandLightPacket);
            queryHandLightPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_SHAKE_CAMERA")
    private void onRecvQueryCamera(SportDataEvent event) {
        // 移除消息队列
        if (queryCameraPacket != null) {
            pendingPackets.remove(queryCameraPacket);
            queryCameraPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_ALARM")
    private void onRecvQueryAlarm(SportDataEvent event) {
        // The alarm slot number parsed from the reply picks which of the five queries is answered;
        // indexes outside 1 to 5 are ignored.
        switch (BleProtocolParser.parseAlarm(event.getData()).getIndex()){
            case 1:
                if (alarm1Packet != null) {
                    pendingPackets.remove(alarm1Packet);
                    alarm1Packet = null;
                    isQueueEmpty();
                }
                break;
            case 2:
                if (alarm2Packet != null) {
                    pendingPackets.remove(alarm2Packet);
                    alarm2Packet = null;
                    isQueueEmpty();
                }
                break;
            case 3:
                if (alarm3Packet != null) {
                    pendingPackets.remove(alarm3Packet);
                    alarm3Packet = null;
                    isQueueEmpty();
                }
                break;
            case 4:
                if (alarm4Packet != null) {
                    pendingPackets.remove(alarm4Packet);
                    alarm4Packet = null;
                    isQueueEmpty();
                }
                break;
            case 5:
                if (alarm5Packet != null) {
                    pendingPackets.remove(alarm5Packet);
                    alarm5Packet = null;
                    isQueueEmpty();
                }
                break;
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_ANCS")
    private void onRecvQueryAncs(SportDataEvent event) {
        // 移除消息队列
        if (queryAncsPacket != null) {
            pendingPackets.remove(queryAncsPacket);
            queryAncsPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_HEART")
    private void onRecvQueryHaert(SportDataEvent event) {
        // 移除消息队列
        if (queryHeartPacket != null) {
            pendingPackets.remove(queryHeartPacket);
            queryHeartPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_BLOOD")
    private void onRecvQueryBlood(SportDataEvent event) {
        // 移除消息队列
        if (queryBloodPacket != null) {
            pendingPackets.remove(queryBloodPacket);
            queryBloodPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_MAC")
    private void onRecvQueryMac(SportDataEvent event) {
        // 移除消息队列
        if (queryMacPacket != null) {
            pendingPackets.remove(queryMacPacket);
            queryMacPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_BATTERY")
    private void onRecvQueryBattery(SportDataEvent event) {
        // 移除消息队列
        if (queryBatteryPacket != null) {
            pendingPackets.remove(queryBatteryPacket);
            queryBatteryPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_STEPS")
    private void onRecvQuerySteps(SportDataEvent event) {
        // 移除消息队列
        if (querySyncStepsPacket != null) {
            pendingPackets.remove(querySyncStepsPacket);
            querySyncStepsPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_D_SET_PERSONAL_INFO")
    private void onRecvPersonInfo(SportDataEvent event) {
        // 移除消息队列
        if (personalInfoPacket != null) {
            pendingPackets.remove(personalInfoPacket);
            personalInfoPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_HISTORY_STEPS")
    private void onRecvQueryHistorySteps(SportDataEvent event) {
        // 移除消息队列
        if (historyStepsPacket != null) {
            // Reached only if the reply arrives before startSync nulls historyStepsPacket right
            // after the first send; later replies find it null.
            pendingPackets.remove(historyStepsPacket);
            historyStepsPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_HISTORY_SLEEPS")
    private void onRecvQueryHistorySleep(SportDataEvent event) {
        // 移除消息队列
        if (historyBloodPacket != null) {
            pendingPackets.remove(historyBloodPacket);
            historyBloodPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_C_SYN_WEATHER")
    private void OnRecvWeatherResponse(SportDataEvent event) {
        if (weatherPacket != null) {
            pendingPackets.remove(weatherPacket);
            weatherPacket = null;
            isQueueEmpty();
        }
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_VERSION")
    private void onResponseQuerySoftVersion(SportDataEvent event) {
        if (versionPacket != null) {
            pendingPackets.remove(versionPacket);
            versionPacket = null;
            isQueueEmpty();

            // Runs on the first version reply of a round only, because the field is nulled above;
            // no subscriber is passed, so the result is not observed here.
            SportCloudSync.checkUpgrade((ErrorHandleSubscriber) null);
        }
    }

    @Override
    public void onFinish2() {

        // 发送一个数据加载完成的消息
        pendingPackets.clear();
        // The list was just cleared, so this always reports finish to the callback.
        isQueueEmpty();
        // Posted on every timeout, whether or not all replies came in.
        EventBusUtils.post2(new DataLoadFinishEvent(), "DATA_LOAD_FINISH");
        // Cleared last, so startSync can start a new round only after the finish event is posted.
        sending = false;
    }

    @Override
    public void onTick2(long millisUntilFinished) {
        // 已过时间超过500毫秒且仍有未收到回复的包时,重发剩余的包
        long passTime = QUERY_TIMEOUT_MS - millisUntilFinished;
        // Passed time must exceed 6000/12 = 500 ms: a tick with 12100 ms left gives 0 and is
        // skipped, one with 6100 ms left gives 6000 and resends. isQueueEmpty is evaluated only
        // after the time check passes, and when it finds the list empty it also fires
        // onSyncFinish.
        if (passTime > SEND_INTERVAL_MS/12 && !isQueueEmpty()){
            sendRemainingPackets();
        }
    }

    /**
     * 发送当前待发列表的包
     */
    private void sendRemainingPackets(){
        Log.i(TAG, "剩余的消息个数:" + pendingPackets.size());
        // Sends every packet still waiting; answered ones were already removed by their handlers.
        for(byte[] bs : pendingPackets){
            BleManager.getInstance().sendData(bs);
        }
    }

    /**
     * Replaces any earlier callback; pass null to stop notices.
     */
    public void setCallback(SyncCallback cb){
        listener = cb;
    }

    private boolean isQueueEmpty(){
        // Has a side effect: when empty it fires onSyncFinish, which is why every reply handler
        // calls it after removing its packet.
        if (pendingPackets.isEmpty()){
            if(listener != null){
                listener.onSyncFinish();
                Log.i(TAG, "data send finish!");
            }
            return true;
        }
        return false;
    }

    /**
     * 释放数据,在销毁页面的时候
     */
    public void release(){
        // Unregistering first stops any reply handler from running after teardown.
        EventBusUtils.unregister2(this);
        timer.cancel();
        listener = null;
        pendingPackets.clear();
        pendingPackets = null;
        // Clears the singleton only if it is still this object, so a newer instance is not
        // dropped.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * All three methods are called only when a callback is set.
     */
    public interface SyncCallback{
        /**
         * 开始同步
         */
        void onSyncStart();

        /**
         * 同步结束
         */
        void onSyncFinish();

        /**
         * 蓝牙断开连接
         */
        void onDisconnected();
    }
}
