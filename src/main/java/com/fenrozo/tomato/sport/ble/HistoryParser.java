/*
 * Assembles history step and sleep records that arrive as numbered BlePackets, one day at a time,
 * then stores each day, uploads it when logged in, and asks for the next day. A days packet first
 * sets how many days are valid. Enqueued packets are drained on worker threads into parse methods
 * that accept only rising sequence numbers. These methods treat sn 1 as the day's header and
 * buffer later payloads until a packet numbered 255 or more ends the day. The buffer is then
 * checked against the header's length, with retries on a mismatch, and finish events are posted
 * through EventBusUtils after the last day. The step and sleep paths have the same structure but
 * keep separate state.
 */
package com.fenrozo.tomato.sport.ble;

import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.event.HistoryLoadFinishEvent;
import com.fenrozo.tomato.sport.app.event.StepsLoadFinishEvent;
import com.fenrozo.tomato.sport.app.utils.EventBusUtils;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.app.utils.SportCloudSync;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisSleepHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleQueryHistoryResultDaysEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SleepDataBean;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsDetailBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class HistoryParser {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static HistoryParser instance = null;

    public static HistoryParser getInstance() {
        if (instance == null) {
            instance = new HistoryParser();
        }
        return instance;
    }

    //超时时间
    private final long timeoutMillis = 8000;
    // 加载历史步数或者睡眠数据，最大请求次数
    private final int maxRetries = 3;

    private final String tag = HistoryParser.class.getSimpleName();

    /*步数相关一些变量*/
    private int stepDays;// 有效天数
    /**
     * Highest step sequence number accepted in the current transfer. A value of 0 means nothing is
     * in progress, so the next sn 1 header starts a new day.
     */
    private int stepSn = 0;
    /**
     * Payloads of the packets after the header, joined in arrival order and compared with the
     * header's length once the closing packet arrives.
     */
    private byte[] stepBuffer;
    /**
     * Null between transfers, and appendStepPacket ignores packets while it is null.
     */
    BleHisStepsHeaderEntity stepsHeader;
    /**
     * Set when a header packet is accepted and read only by the timeout check.
     */
    private long stepStartTime = 0;
    private int stepRetryCount = 0;

    /*睡眠相关一些变量*/
    private int sleepDays; // 有效天数
    private byte[] sleepBuffer;
    private int sleepSn = 0;
    private BleHisSleepHeaderEntity sleepHeader;
    private long sleepStartTime = 0;
    private int sleepRetryCount = 0;

    /*处理步数逻辑*/
    public void handleStepDaysPacket(BlePacket packet) {
        // The whole frame, header bytes included, is passed to the days entity.
        byte[] days = packet.toBytes();
        BleQueryHistoryResultDaysEntity entity = new BleQueryHistoryResultDaysEntity(days);
        stepDays = entity.getEffectDays();
        Log.i(tag, "有效步数天数:" + stepDays);
    }

    /**
     * Each call starts a new thread on the shared StepQueue. Because run is synchronized on the
     * queue, these threads drain it one at a time, and a thread that finds it empty exits at once.
     */
    public void enqueueStepPacket(BlePacket packet) {
        stepQueue.add(packet);
        new Thread(stepQueue).start();
    }

    StepQueue stepQueue = new StepQueue();

    class StepQueue implements Runnable {
        private Queue<BlePacket> packets = new ConcurrentLinkedQueue<>();

        public void add(BlePacket packet) {
            packets.add(packet);
        }

        @Override
        public synchronized void run() {
            while (!packets.isEmpty()) {
                parseStepPacket(packets.poll());
            }
        }
    }

    private synchronized void parseStepPacket(BlePacket packet) {
        int sn = packet.sequence;
        Log.i(tag, "===============>>parse history steps sn:" + sn);
        // The timeout check runs before the comparison below, so a stalled transfer can be reset
        // and this header accepted.
        if (sn == 1) {
            checkStepTimeout(sn);
        }
        // Only a number above the last accepted one is processed, so repeated or older packets are
        // dropped. For example, after sn 5, another sn 5 or an sn 3 is ignored.
        if (sn > stepSn) {
            stepSn = sn;
            // Header packet: starts an empty buffer and the timer, and parses the header from the
            // packet.
            if (stepSn <= 1) {
                stepBuffer = new byte[0];
                stepStartTime = TimeUtils.getNowMills();
                stepsHeader = BleProtocolParser.parseHisStepsHeader(packet);
            } else {
                appendStepPacket(packet, sn);
            }
        }
    }

    private synchronized void appendStepPacket(BlePacket packet, int sn) {
        Log.i(tag, "正在解析历史步数,sn:" + sn);
        if (stepsHeader != null) {
            stepBuffer = NumberUtils.concat(stepBuffer, packet.payload);
            // A sequence of 255 or more closes the day's data and triggers the length check.
            if (sn >= 255) {
                if (stepBuffer.length != stepsHeader.getLenght()) {
                    Log.i(tag, "解析历史步数短包不通过!");
                    // The index is read before resetSteps clears the header.
                    int index = stepsHeader.getIndex();
                    // 重新获取
                    resetSteps();
                    stepRetryCount++;
                    // Retry counts 1 and 2 resend the default command. At 3 the count returns to
                    // 0, and the command built from the saved index is sent only if that index is
                    // below stepDays.
                    if (stepRetryCount < maxRetries) {
                        Log.i(tag, "正在重新获取历史短包数据!");
                        BleManager.getInstance().sendData(PacketFactory.createCommandFiftyTwoDefault().toBytes());
                    } else {
                        Log.i(tag, "重新获取历史短包数据失败!");
                        stepRetryCount = 0;
                        if (index < stepDays) {
                            BleManager.getInstance().sendData(PacketFactory.createCommandFiftyTwo((short) index).toBytes());
                        }
                    }
                } else {
                    // While the header's index is below stepDays, the day is saved and the command
                    // built from that index is sent. Otherwise this was the last day, so stepDays
                    // drops to 0 and a StepsLoadFinishEvent is posted.
                    if (stepsHeader.getIndex() < stepDays) {
                        Log.i(tag, "解析成功一天的历史步数短包数据!");
                        // 保存当天数据
                        saveSteps();
                        // 再次获取下一天的
                        BleManager.getInstance().sendData(PacketFactory.createCommandFiftyTwo((short) stepsHeader.getIndex()).toBytes());
                    } else {
                        Log.i(tag, "解析成功所有的历史步数短包数据!");
                        saveSteps();
                        stepDays = 0;
                        EventBusUtils.post2(new StepsLoadFinishEvent(), "HISTORY_SLEEP_LOAD_FINISH");
                    }
                    stepRetryCount = 0;
                    // 重置所有信息
                    resetSteps();
                    // After the last day, a HistoryLoadFinishEvent also goes out, with the same
                    // tag as the steps event.
                    if (stepDays == 0) {
                        EventBusUtils.post2(new HistoryLoadFinishEvent(), "HISTORY_SLEEP_LOAD_FINISH");
                    }
                }
            }
        }
    }

    /**
     * Stores the header and resets the DAO session. It then replaces stepsHeader with what
     * findStepsHeader returns and attaches the steps parsed from the buffer to that object before
     * the upload.
     */
    private void saveSteps() {
        SportDataStore.insertStepsHeader(stepsHeader);
        SportDataStore.resetDaoSession();
        stepsHeader = SportDataStore.findStepsHeader(stepsHeader);
        stepsHeader.setStepList(BleProtocolParser.parseHisSteps(stepsHeader, stepBuffer));
        // 需要登录才能上传服务器
        if (SportDataStore.isLoggedIn()) {
            SportCloudSync.uploadStepsRecord(stepsHeader);
        }
    }

    /**
     * 重置步数解析状态
     */
    private void resetSteps() {
        stepSn = 0;
        stepsHeader = null;
    }

    /**
     * 把历史步数的一些对象具体到天数的步数，返回封装好信息的历史数据
     */
    public List<StepsDetailBean> convertSteps(BleHisStepsHeaderEntity headerEntity) {
        List<BleHisStepEntity> stepEntities = headerEntity.getStepList();
        List<StepsDetailBean> stepsDetailBeans = new ArrayList<>();

        // A null or empty step list gives an empty result. Each entity becomes a bean with its
        // total steps and its time as HH:mm.
        if (stepEntities != null && stepEntities.size() > 0) {
            for (BleHisStepEntity entity : stepEntities) {
                StepsDetailBean bean = new StepsDetailBean();
                bean.setNum(entity.getToTalSteps());
                bean.setTime(TimeUtils.date2String(entity.getDate(), new SimpleDateFormat("HH:mm")));
                stepsDetailBeans.add(bean);
            }
        }
        return stepsDetailBeans;
    }

    /*处理睡眠逻辑*/
    public void handleSleepDaysPacket(BlePacket packet) {
        // As on the step side, the whole frame is passed to the days entity.
        byte[] days = packet.toBytes();
        BleQueryHistoryResultDaysEntity entity = new BleQueryHistoryResultDaysEntity(days);
        sleepDays = entity.getEffectDays();
        Log.i(tag, "有效睡眠天数:" + sleepDays);
    }

    /**
     * Same threading as enqueueStepPacket, on the separate SleepQueue.
     */
    public void enqueueSleepPacket(BlePacket packet) {
        sleepQueue.add(packet);
        new Thread(sleepQueue).start();
    }

    SleepQueue sleepQueue = new SleepQueue();

    class SleepQueue implements Runnable {
        Queue<BlePacket> packets = new ConcurrentLinkedQueue<>();

        public void add(BlePacket p) {
            packets.add(p);
        }

        @Override
        public synchronized void run() {
            while (!packets.isEmpty()) {
                parseSleepPacket(packets.poll());
            }
        }
    }

    private synchronized void parseSleepPacket(BlePacket packet) {
        int sn = packet.sequence;
        Log.i(tag, "===============>>parse history sleep sn:" + sn);
        if (sn == 1) {
            checkSleepTimeout(sn);
        }
        // Same rule as the step path: only rising sequence numbers are processed.
        if (sn > sleepSn) {
            sleepSn = sn;
            if (sleepSn <= 1) {
                sleepStartTime = TimeUtils.getNowMills();
                sleepBuffer = new byte[0];
                // Unlike the step path, the header is parsed from the payload bytes rather than
                // from the whole packet.
                sleepHeader = BleProtocolParser.parseHisSleepHeader(packet.payload);
            } else {
                appendSleepPacket(packet, sn);
            }
        }
    }

    private synchronized void appendSleepPacket(BlePacket packet, int sn) {
        Log.i(tag, "正在解析睡眠短包数据,sn:" + sn);
        if (sleepHeader != null) {
            sleepBuffer = NumberUtils.concat(sleepBuffer, packet.payload);
            if (sn >= 255) {
                if (sleepBuffer.length != sleepHeader.getLenght()) {
                    Log.i(tag, "解析睡眠短包数据验证不通过");
                    // Captured before resetSleep clears the header.
                    int index = sleepHeader.getIndex();
                    resetSleep();
                    sleepRetryCount++;
                    // The same retry scheme as steps: two resends of the default command, then the
                    // command built from the index if the index is below sleepDays.
                    if (sleepRetryCount < maxRetries) {
                        BleManager.getInstance().sendData(PacketFactory.createCommandFiftyFourDefault().toBytes());
                        Log.i(tag, "正在重新获取睡眠短包数据");
                    } else {
                        sleepRetryCount = 0;
                        if (index < sleepDays) {
                            BleManager.getInstance().sendData(PacketFactory.createCommandFiftyFour((short) index).toBytes());
                        }
                        Log.i(tag, "取消重新获取短包数据!");
                    }
                } else {
                    // The sleep path posts no event of its own at the last day. It only sets
                    // sleepDays to 0, which triggers the HistoryLoadFinishEvent below.
                    if (sleepHeader.getIndex() < sleepDays) {
                        Log.i(tag, "获取成功一天的睡眠数据");
                        // 保存当天数据
                        saveSleep();
                        // 再次获取下一天的
                        BleManager.getInstance().sendData(PacketFactory.createCommandFiftyFour((short) sleepHeader.getIndex()).toBytes());
                    } else {
                        Log.i(tag, "获取完成所有睡眠数据!");
                        saveSleep();
                        sleepDays = 0;
                    }
                    sleepRetryCount = 0;
                    resetSleep();
                    if (sleepDays == 0) {
                        EventBusUtils.post2(new HistoryLoadFinishEvent(), "HISTORY_SLEEP_LOAD_FINISH");
                    }
                }
            }
        }
    }

    /**
     * Same store, session reset, reload and attach sequence as saveSteps, but it uses
     * replaceSleepHeader where steps use an insert.
     */
    private void saveSleep() {
        SportDataStore.replaceSleepHeader(sleepHeader);
        SportDataStore.resetDaoSession();
        sleepHeader = SportDataStore.findSleepHeader(sleepHeader);
        List<BleHisSleepEntity> entities = BleProtocolParser.parseHisSleep(sleepHeader, sleepBuffer);
        sleepHeader.setSleepList(entities);
        if (SportDataStore.isLoggedIn()) {
            SportCloudSync.uploadSleepRecord(sleepHeader);
        }
    }

    /**
     * 重置睡眠解析状态
     */
    private void resetSleep() {
        sleepSn = 0;
        sleepHeader = null;
    }

    /**
     * 把历史睡眠数据转换为睡眠数据列表
     */
    public List<SleepDataBean> convertSleep(List<BleHisSleepEntity> sleepEntities) {
        List<SleepDataBean> beans = new ArrayList<>();
        // A null list gives an empty result. Each entity maps to its HH:mm time, its sleep quality
        // as a string, and its space time.
        if (sleepEntities != null) {
            for (BleHisSleepEntity entity : sleepEntities) {
                SleepDataBean bean = new SleepDataBean();
                bean.setTime(TimeUtils.date2String(entity.getDate(), new SimpleDateFormat("HH:mm")));
                bean.setStatus(String.valueOf(entity.getSleepQuality()));
                bean.setSapce_time(entity.getSpaceTime());
                beans.add(bean);
            }
        }
        return beans;
    }

    /**
     * 从睡眠头模型中获得入睡时间点
     */
    public String getSleepStartDate(BleHisSleepHeaderEntity entity) {
        List<BleHisSleepEntity> sleepBeans = entity.getSleepList();
        // Scans in list order for the first entry whose quality is 1, 2 or 3 and returns its full
        // timestamp.
        if (sleepBeans != null && sleepBeans.size() > 0) {
            for (BleHisSleepEntity bean : sleepBeans) {
                int status = bean.getSleepQuality();
                if (status == 1 || status == 2 || status == 3) {
                    return TimeUtils.date2String(bean.getDate(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                }
            }
        }
        // With no such entry, or an empty list, the header's formatted date is used with 21:00:00
        // appended.
        return entity.getFormatDate() + " 21:00:00";
    }

    public String getSleepEndDate(BleHisSleepHeaderEntity entity) {
        List<BleHisSleepEntity> sleepBeans = entity.getSleepList();
        if (sleepBeans != null && sleepBeans.size() > 0) {
            // Only the last entry is checked. A quality of 0 gives its timestamp; anything else,
            // or an empty list, gives the header date at 09:00:00.
            BleHisSleepEntity bean = sleepBeans.get(sleepBeans.size() - 1);
            if (bean.getSleepQuality() == 0) {
                return TimeUtils.date2String(bean.getDate(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            }
        }
        return entity.getFormatDate() + " 09:00:00";
    }

    private void checkStepTimeout(int sn) {
        // Example: a transfer stalls at stepSn 40, and a new sn 1 arrives 9000 ms after that day's
        // header. Since 9000 > 8000, stepSn returns to 0 and sn 1 passes the rising-number test.
        // Within 8000 ms, the new sn 1 is dropped instead.
        long delta = TimeUtils.getNowMills() - stepStartTime;
        if ((sn == 1) && stepSn > 0 && (delta > timeoutMillis)) {
            stepSn = 0;
            Log.i(tag, "检测加载历史步数超时，重置sn");
        }
    }

    private void checkSleepTimeout(int sn) {
        long delta = TimeUtils.getNowMills() - sleepStartTime;
        // Same rule as the step check. While sleepStartTime is still 0 the delta is huge, but
        // sleepSn is also 0, so nothing changes.
        if (sn == 1 && sleepSn > 0 && (delta > timeoutMillis)) {
            sleepSn = 0;
            Log.i(tag, "检测加载历史睡眠超时，重置sn");
        }
    }
}
