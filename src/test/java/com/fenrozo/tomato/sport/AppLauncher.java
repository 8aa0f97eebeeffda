package com.fenrozo.tomato.sport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.provider.Telephony;
import android.service.notification.StatusBarNotification;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.clj.fastble.StandInBand;
import com.clj.fastble.a_2;
import com.fenrozo.tomato.sport.app.SportApplication;
import com.fenrozo.tomato.sport.app.notification.NotificationMonitor;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.stub.server.CloudServer;
import com.google.gson.JsonObject;
import com.jdqm.tapelibrary.TapeView;
import com.luck.picture.lib.c_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * README's start command: runs the app in Robolectric as a phone would. It boots the manifest's
 * Application, starts the launcher activity (or -Dscreen=ActivityName), then carries out the steps
 * of -Dsteps (separated by ';'): {@code type:view_id=text}, {@code tap:view_id[#N]} (the N-th
 * view with that id; the tap goes to the first view upwards that takes taps),
 * {@code press:text} (the view showing that text, the one drawn on top, in the dialog shown or
 * else on the screen, or an item of a list row's open swipe menu),
 * {@code set:view_id=VALUE[,VALUE...]} (the wheels at
 * or in that view turned as a finger would), {@code swipe:view_id#N} (that list row slid open),
 * {@code wait:seconds},
 * {@code back} (to the dialog shown, else the screen), {@code restart} (the launcher activity again, as a second start of the app),
 * {@code open:ActivityName}, and the band's side with -Dband: {@code band:step=DAY,HH:MM,COUNT},
 * {@code band:sleep=DAY,HH:MM,QUALITY} (history records, DAY 0 today, -1 yesterday),
 * {@code band:steps=N}, {@code band:hr=BPM}, {@code band:bp=HIGH/LOW},
 * {@code band:battery=PERCENT[,charging]}, {@code band:shutter}, {@code band:findphone},
 * {@code band:away}, {@code band:back}; and the phone's: {@code notify:PACKAGE|TITLE|TEXT} (to
 * the app's notification listener once it has access, which the user gives when the app opens
 * that settings screen), {@code sms:NUMBER|TEXT}, {@code call:NUMBER} (ringing),
 * {@code location:LAT,LON} (a fix for the provider asked). After
 * the start and after each step, and between the main looper's tasks, it follows every activity
 * the app started, and for each screen prints its name and visible texts and saves a PNG under
 * target/screens/ (a dialog shown drawn over it); a service the app starts is created and given its start. A screen under
 * another is paused and stopped; one that closes is destroyed and hands its result to the screen
 * that started it for one; another app's screen started for a result comes straight back. After each step the frames the app wrote to
 * the band (queries aside) are printed; at the end, the feedback the server holds and the
 * analytics counts of each screen.
 * The phone it plays: storage mounted, the permissions the app asks for granted by the user
 * (-Dpermissions=deny refuses them), the stand-in cloud server started and set as the app's
 * server, and with -Dband=NAME,MAC a stand-in band in range. -Dfirmware=VERSION_NAME,CODE has the
 * server offer that firmware, which the band then runs once written to it; -Dapp=CODE has it offer
 * that app version. -Dimages=PATH,... are the files the picture picker hands back;
 * -Dsocial=PLATFORM,UID,NAME installs that platform's app, whose sign-in gives this identity and
 * to which a share succeeds. A screen named with -Dscreen gets the
 * database opened first, as the splash screen would have done.
 * Not a test (no *Test name): only the start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity current;
    private final Deque<Screen> opened = new ArrayDeque<>();
    private final Set<Class<?>> screensSeen = new LinkedHashSet<>();
    private static final String NOTIFICATION_ACCESS = "enabled_notification_listeners";
    private static final String NOTIFICATION_ACCESS_SETTINGS = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
    /**
     * Two platforms can map to the same app package, and installing it for either serves both.
     */
    private static final Map<SHARE_MEDIA, String> PLATFORM_APPS = new EnumMap<>(SHARE_MEDIA.class);
    static {
        PLATFORM_APPS.put(SHARE_MEDIA.QQ, "com.tencent.mobileqq");
        PLATFORM_APPS.put(SHARE_MEDIA.SINA, "com.sina.weibo");
        PLATFORM_APPS.put(SHARE_MEDIA.WEIXIN, "com.tencent.mm");
        PLATFORM_APPS.put(SHARE_MEDIA.WEIXIN_CIRCLE, "com.tencent.mm");
        PLATFORM_APPS.put(SHARE_MEDIA.FACEBOOK, "com.facebook.katana");
        PLATFORM_APPS.put(SHARE_MEDIA.TWITTER, "com.twitter.android");
        PLATFORM_APPS.put(SHARE_MEDIA.LINE, "jp.naver.line.android");
        PLATFORM_APPS.put(SHARE_MEDIA.WHATSAPP, "com.whatsapp");
    }
    private ServiceController<NotificationMonitor> notificationListener;
    private int notifications;
    private StandInBand band;
    private int bandFramesShown;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int shots;
    private Toast toastShown;

    @Test
    public void run() throws Exception {
        System.out.println("== Application: " + app.getClass().getName());
        // this run's screens only
        File[] earlier = new File("target/screens").listFiles();
        for (int i = 0; earlier != null && i < earlier.length; i++) {
            earlier[i].delete();
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (!"deny".equals(System.getProperty("permissions"))) {
            // Only the permissions the manifest requests are granted.
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(asked);
        }
        CloudServer server = new CloudServer();
        // The server's address is set before the first screen starts.
        System.setProperty(SportApplication.API_DOMAIN_SETTING, server.start());
        System.out.println("== cloud stand-in at " + System.getProperty(SportApplication.API_DOMAIN_SETTING));
        String nameAndMac = System.getProperty("band", "");
        if (!nameAndMac.isEmpty()) {
            a_2.a().o();
            band = StandInBand.place(nameAndMac.split(",")[0], nameAndMac.split(",")[1]);
            String[] firmware = System.getProperty("firmware", "").split(",");
            // The firmware needs both a name and a code. The band runs that version once it is
            // written, and the server offers a 25000-byte file under the same code.
            if (firmware.length == 2) {
                band.setOtaVersion(firmware[0], Integer.parseInt(firmware[1]));
                offer(server, "firmware", Integer.parseInt(firmware[1]), 25000);
            }
        }
        if (!System.getProperty("images", "").isEmpty()) {
            List<String> images = new ArrayList<>();
            for (String path : System.getProperty("images").split(",")) {
                images.add(new File(path).getAbsolutePath());
            }
            c_2.setImages(images);
        }
        String[] social = System.getProperty("social", "").split(",");
        if (social.length == 3) {
            social(SHARE_MEDIA.valueOf(social[0]), social[1], social[2]);
        }
        if (!System.getProperty("app", "").isEmpty()) {
            offer(server, "app", Integer.parseInt(System.getProperty("app")), 300_000);
        }
        String screen = System.getProperty("screen", "");
        // The database is opened only when the call returns true.
        if (!screen.isEmpty() && StorageCleaner.setTagAndDeleteDirs("legend")) {
            DatabaseManager.getInstance().init(app);
        }
        Intent intent = screen.isEmpty() ? launcherIntent() : new Intent(app, Class.forName(
                BuildConfig.APPLICATION_ID + ".mvp.ui.activity." + screen));
        if (intent == null) {
            System.out.println("== no launcher activity");
            return;
        }
        open(intent, null, -1);
        // Steps are trimmed and empty ones skipped, so a trailing ';' is harmless.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("== step " + step);
            perform(step);
            settle();
            if (band != null) {
                showBandFrames();
            }
        }
        for (JsonObject feedback : server.feedback()) {
            System.out.println("== the server holds feedback " + feedback);
        }
        for (Class<?> screenType : screensSeen) {
            int[] counts = MobclickAgent.getCounts(screenType);
            System.out.println("== analytics " + screenType.getSimpleName() + ": resumed " + counts[0] + ", paused " + counts[1]);
        }
    }

    /** An open screen: its controller, and the screen that started it for a result with that request. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final Intent request;
        final int requestCode;
        /**
         * A screen built with setup() starts out resumed.
         */
        boolean resumed = true;

        Screen(ActivityController<? extends Activity> controller, Activity caller, Intent request, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.request = request;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** The stand-in server offers version versionCode of the app or the firmware, a file of random bytes. */
    private static void offer(CloudServer server, String type, int versionCode, int size) {
        byte[] file = new byte[size];
        // Seeding with the version code gives the same bytes for the same version on every run.
        new Random(versionCode).nextBytes(file);
        server.setUpgrade(type, versionCode, "version " + versionCode, server.putFile(type + versionCode, file));
        System.out.println("== the server offers " + type + " version " + versionCode);
    }

    /** That platform's app is installed; its sign-in gives this identity and a share to it succeeds. */
    private void social(SHARE_MEDIA platform, String uid, String name) {
        PackageInfo installed = new PackageInfo();
        installed.packageName = PLATFORM_APPS.get(platform);
        shadowOf(app.getPackageManager()).installPackage(installed);
        Map<String, String> identity = new HashMap<>();
        // each platform names the user's id its own way (QQ and Facebook uid, Weibo id, WeChat openid)
        identity.put("uid", uid);
        identity.put("id", uid);
        identity.put("openid", uid);
        identity.put("name", name);
        UMShareAPI.setIdentity(platform, identity);
        ShareAction.setShareSucceeds(platform, true);
        System.out.println("== " + platform + " installed, signed in as " + name);
    }

    private Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            return null;
        }
        return main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
    }

    /** Opens a screen on top; the one underneath is paused, then stopped once the new one shows. */
    private void open(Intent intent, Activity caller, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Screen under = opened.peek();
        // As on a phone, the screen underneath is paused before the new one is created, and
        // stopped only after the new one has resumed.
        if (under != null && under.resumed) {
            under.controller.pause();
        }
        // setup() takes the new screen through create, start and resume until it is visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (under != null && under.resumed) {
            under.controller.stop();
            under.resumed = false;
        }
        // push puts the screen at the head, so iterating opened goes from the top screen down.
        opened.push(new Screen(controller, caller, intent, requestCode));
        current = controller.get();
        screensSeen.add(type);
        settle();
    }

    /** Runs the main looper a little, then shows the screen and follows the activities started. */
    private void settle() throws Exception {
        Activity before = current;
        runFor(Duration.ofMillis(100));
        // a screen opened meanwhile was shown as it opened
        if (current == before) {
            show(current);
        }
        follow();
    }

    /**
     * Runs the main looper's tasks for this long, one at a time; a service or screen the app starts
     * and a screen that closes are seen to at once, between tasks, as a phone's activity manager
     * would.
     */
    private void runFor(Duration time) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + time.toMillis();
        Duration next;
        // A zero next-task time means nothing is queued. Tasks scheduled past the end are left for
        // later.
        while (!(next = looper.getNextScheduledTaskTime()).isZero() && next.toMillis() <= end) {
            // Tasks run one at a time, so a screen started or finished is dealt with before the
            // next task runs on the wrong screen.
            looper.runOneTask();
            if (shadowOf(app).peekNextStartedService() != null
                    || shadowOf(current).peekNextStartedActivityForResult() != null || finishing() != null) {
                follow();
            }
        }
        // The clock still moves to the end when no tasks remain, so delayed tasks become due on
        // later calls.
        looper.idleFor(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
    }

    /** Starts the services the app started, opens the screens it started and closes the finished. */
    private void follow() throws Exception {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            System.out.println("== service started " + next);
            String name = next.getComponent().getClassName();
            // a service runs once; one that stopped itself is made again
            if (!services.containsKey(name) || shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), next).create());
            }
            services.get(name).withIntent(next).startCommand(0, 1);
        }
        // The caller is fixed here, because open() changes current while the starts queued on this
        // screen are still being read.
        Activity caller = current;
        IntentForResult started;
        while ((started = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            shadowOf(app).clearNextStartedActivities();
            next = started.intent;
            System.out.println("== started " + next + (started.requestCode >= 0 ? " for result " + started.requestCode : ""));
            // With -Dpermissions=deny the settings screen opens, but access is never given.
            if (NOTIFICATION_ACCESS_SETTINGS.equals(next.getAction()) && !"deny".equals(System.getProperty("permissions"))) {
                // the user gives the app's listener notification access there
                Settings.Secure.putString(app.getContentResolver(), NOTIFICATION_ACCESS,
                        new ComponentName(app, NotificationMonitor.class).flattenToString());
                System.out.println("== notification access given to the app's listener");
            }
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                // The caller is recorded only for a result request, so closeFinished sends a
                // result back only to a screen that asked for one.
                open(next, started.requestCode >= 0 ? caller : null, started.requestCode);
            } else if (started.requestCode >= 0) {
                // another app's screen: there is none here, so the user comes straight back
                Screen top = opened.peek();
                top.controller.pause();
                shadowOf(caller).receiveResult(next, Activity.RESULT_CANCELED, null);
                top.controller.resume();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                show(current);
            }
        }
        closeFinished();
    }

    /**
     * A screen that closed itself is destroyed; its result goes to the screen that started it for
     * one, and the screen under it comes back.
     */
    private void closeFinished() throws Exception {
        Screen closing;
        while ((closing = finishing()) != null) {
            // Whether the closing screen was on top is read before it leaves the deque.
            boolean top = closing == opened.peek();
            opened.remove(closing);
            if (closing.resumed) {
                closing.controller.pause();
            }
            // If the caller is already destroyed, the result is dropped.
            if (closing.caller != null && !closing.caller.isDestroyed()) {
                ShadowActivity finished = shadowOf(closing.activity());
                System.out.println("== result " + finished.getResultCode() + " to " + closing.caller.getClass().getSimpleName());
                shadowOf(closing.caller).receiveResult(closing.request, finished.getResultCode(), finished.getResultIntent());
            }
            if (top) {
                Screen back = opened.peek();
                current = back.activity();
                // A screen underneath that is itself finishing is not resumed. The next pass of
                // the loop closes it.
                if (!current.isFinishing()) {
                    back.controller.restart().resume();
                    back.resumed = true;
                }
            }
            // The closing screen is stopped and destroyed only after the one underneath has
            // resumed, in the order a phone uses.
            closing.controller.stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (top) {
                show(current);
            }
        }
    }

    /** The topmost screen that is finishing, unless it is the last one open. */
    private Screen finishing() {
        for (Screen screen : opened) {
            // The last open screen is never closed, so current always has a screen.
            if (screen.activity().isFinishing() && opened.size() > 1) {
                return screen;
            }
        }
        return null;
    }

    private void perform(String step) throws Exception {
        String[] parts = step.split(":", 2);
        switch (parts[0]) {
            case "wait":
                // the app's clock moves on in steps of 100 ms, while its worker threads (network,
                // scans) get real time to answer
                for (int i = 0; i < Double.parseDouble(parts[1]) * 10; i++) {
                    // For example, wait:2 runs 20 rounds: 2 s on the app's clock and about 0.6 s
                    // of real sleep.
                    Thread.sleep(30);
                    runFor(Duration.ofMillis(100));
                }
                break;
            case "tap":
                clickFrom(find(parts[1]));
                break;
            case "press":
                // the view showing this text, in the dialog shown or else on the screen (dialog
                // buttons and list rows have no ids of their own)
                Dialog dialog = shownDialog();
                View root = dialog != null ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
                View pressed = findText(root, parts[1]);
                if (pressed != null) {
                    clickFrom(pressed);
                } else if (!pressMenuItem(current.getWindow().getDecorView(), parts[1]) && !pressLink(root, parts[1])) {
                    throw new IllegalArgumentException("no text " + parts[1]);
                }
                break;
            case "set":
                String[] wheel = parts[1].split("=", 2);
                set(find(wheel[0]), wheel[1].split(","));
                break;
            case "swipe":
                swipe(find(parts[1]));
                break;
            case "type":
                String[] field = parts[1].split("=", 2);
                ((TextView) find(field[0])).setText(field[1]);
                break;
            case "back":
                // a dialog shown takes the back key (a cancelable one closes), else the screen
                Dialog shown = shownDialog();
                if (shown != null) {
                    shown.onBackPressed();
                } else {
                    current.onBackPressed();
                }
                break;
            case "restart":
                open(launcherIntent(), null, -1);
                break;
            case "open":
                open(new Intent(app, Class.forName(BuildConfig.APPLICATION_ID + ".mvp.ui.activity." + parts[1])), null, -1);
                break;
            case "band":
                bandStep(parts[1]);
                break;
            case "notify":
                notificationPosted(parts[1].split("\\|", 3));
                break;
            case "sms":
                String[] sms = parts[1].split("\\|", 2);
                Intent received = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                        .putExtra("pdus", new Object[]{smsDeliverPdu(sms[0], sms[1])}).putExtra("format", "3gpp");
                app.sendBroadcast(received);
                break;
            case "call":
                shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                        .setCallState(TelephonyManager.CALL_STATE_RINGING, parts[1]);
                break;
            case "location":
                locationFix(Double.parseDouble(parts[1].split(",")[0]), Double.parseDouble(parts[1].split(",")[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** The band's side of a step: its history records, the next measurement, pushes and range. */
    private void bandStep(String step) {
        if (band == null) {
            throw new IllegalArgumentException("no band: give -Dband=NAME,MAC");
        }
        String[] kv = step.split("=", 2);
        // Splitting on ',' or '/' lets bp=120/80 and battery=80,charging share one parser. For
        // step and sleep, v[0] is DAY, v[1] is HH:MM and v[2] is the count.
        String[] v = kv.length > 1 ? kv[1].split("[,/]") : new String[0];
        boolean heard = true;
        switch (kv[0]) {
            case "step":
                band.addStepRecord(at(v), Integer.parseInt(v[2]));
                break;
            case "sleep":
                band.addSleepRecord(at(v), Integer.parseInt(v[2]));
                break;
            case "steps":
                heard = band.pushSteps(Integer.parseInt(v[0]));
                break;
            case "hr":
                // Heart rate and blood pressure are only stored for the next measurement, so heard
                // stays true for them.
                band.setHeartRate(Integer.parseInt(v[0]));
                break;
            case "bp":
                band.setBloodPressure(Integer.parseInt(v[0]), Integer.parseInt(v[1]));
                break;
            case "battery":
                heard = band.setBattery(Integer.parseInt(v[0]), v.length > 1 && v[1].equals("charging")).pushBattery();
                break;
            case "shutter":
                heard = band.pushShutter();
                break;
            case "findphone":
                heard = band.pushFindPhone();
                break;
            case "away":
                band.setInRange(false);
                break;
            case "back":
                band.setInRange(true);
                break;
            default:
                throw new IllegalArgumentException("unknown band step " + step);
        }
        if (!heard) {
            System.out.println("== the band is not linked: nobody hears it");
        }
    }

    /**
     * A notification posted on the phone: the system gives it to the app's listener once the user
     * has given that listener notification access (binding it first, as the system does).
     */
    private void notificationPosted(String[] packageTitleText) {
        String access = Settings.Secure.getString(app.getContentResolver(), NOTIFICATION_ACCESS);
        // The setting may list several components, so the app's listener is looked for inside it.
        if (access == null || !access.contains(new ComponentName(app, NotificationMonitor.class).flattenToString())) {
            System.out.println("== the app has no notification access: its listener hears nothing");
            return;
        }
        if (notificationListener == null) {
            // The listener is built and bound once, then reused for every notification.
            notificationListener = Robolectric.buildService(NotificationMonitor.class).create().bind();
        }
        Notification notification = new Notification.Builder(app, "phone")
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(packageTitleText[1]).setContentText(packageTitleText[2]).build();
        // Each notification gets a new id, so none replaces an earlier one. The package is given
        // as both package and op package.
        notificationListener.get().onNotificationPosted(new StatusBarNotification(packageTitleText[0], packageTitleText[0],
                ++notifications, null, 0, 0, notification, Process.myUserHandle(), null, System.currentTimeMillis()));
    }

    /** An incoming SMS as the network delivers it (GSM SMS-DELIVER, text in UCS-2, at most 70 characters). */
    private static byte[] smsDeliverPdu(String number, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0); // no service centre address
        pdu.write(0x04); // SMS-DELIVER, no more messages to send
        String digits = number.replace("+", "");
        // The address length counts digits, not bytes.
        pdu.write(digits.length());
        // 0x91 marks an international number (written with a leading '+'), 0x81 one without.
        pdu.write(number.startsWith("+") ? 0x91 : 0x81);
        writeSemiOctets(pdu, digits);
        pdu.write(0); // protocol identifier
        pdu.write(0x08); // UCS-2
        LocalDateTime now = LocalDateTime.now();
        // The timestamp is YYMMDDhhmmss followed by a 00 time zone, each pair with its digits
        // swapped by writeSemiOctets.
        writeSemiOctets(pdu, String.format("%02d%02d%02d%02d%02d%02d00", now.getYear() % 100, now.getMonthValue(),
                now.getDayOfMonth(), now.getHour(), now.getMinute(), now.getSecond()));
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        // In UCS-2 the length counts bytes, e.g. 70 characters give 140.
        pdu.write(body.length);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    /** Decimal digits two to a byte, the first in the low half; an odd last one padded with F. */
    private static void writeSemiOctets(ByteArrayOutputStream out, String digits) {
        for (int i = 0; i < digits.length(); i += 2) {
            // For example, "1234" gives 0x21 0x43, and "123" gives 0x21 0xF3.
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            out.write(high << 4 | (digits.charAt(i) - '0'));
        }
    }

    /** A location fix for each provider the app has asked for one, else the providers' last known fix. */
    private void locationFix(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        boolean asked = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAccuracy(10);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            if (!shadowOf(manager).getLocationRequests(provider).isEmpty()) {
                System.out.println("== location fix for " + provider);
                shadowOf(manager).simulateLocation(fix);
                asked = true;
            } else {
                // A provider nobody asked keeps the fix as its last known location, for a later
                // getLastKnownLocation.
                shadowOf(manager).setLastKnownLocation(provider, fix);
            }
        }
        if (!asked) {
            System.out.println("== nobody asks for a location: the fix is the last known one");
        }
    }

    /** DAY (0 today, -1 yesterday ...) and HH:MM as a time on this phone's clock. */
    private static Date at(String[] dayAndTime) {
        // For example, "-1" and "07:30" give yesterday at 07:30 on the phone's time zone.
        LocalDateTime time = LocalDate.now().plusDays(Integer.parseInt(dayAndTime[0])).atTime(LocalTime.parse(dayAndTime[1]));
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }

    /** Prints the frames the app wrote to the band since the last print, other than queries. */
    private void showBandFrames() {
        List<byte[]> frames = band.frames();
        for (; bandFramesShown < frames.size(); bandFramesShown++) {
            byte[] frame = frames.get(bandFramesShown);
            // Frames with byte 1 equal to 14 are the queries left out. Bytes 1 and 3 head the
            // line, and only bytes from 4 on are shown as hex and text.
            if (frame[1] == 14) {
                continue;
            }
            StringBuilder hex = new StringBuilder();
            StringBuilder text = new StringBuilder();
            for (int i = 4; i < frame.length; i++) {
                hex.append(String.format(" %02X", frame[i]));
                text.append(frame[i] >= 32 && frame[i] < 127 ? (char) frame[i] : '.');
            }
            System.out.println("== band received " + frame[1] + "/" + frame[3] + ":" + hex + "  \"" + text + "\"");
        }
    }

    /** ID or ID#N: the N-th view (from 1) with that id, in the dialog shown, else on the screen. */
    private View find(String name) {
        String[] idAndN = name.split("#", 2);
        int id = app.getResources().getIdentifier(idAndN[0], "id", app.getPackageName());
        int n = idAndN.length > 1 ? Integer.parseInt(idAndN[1]) : 1;
        List<View> found = new ArrayList<>();
        Dialog dialog = shownDialog();
        List<View> searched = views(current.getWindow().getDecorView());
        if (dialog != null) {
            // The dialog's views come first, so #N counts the dialog's views before the screen's.
            searched.addAll(0, views(dialog.getWindow().getDecorView()));
        }
        for (View view : searched) {
            // getIdentifier returns 0 for an unknown name, and 0 never matches, so such a name
            // ends in the error below.
            if (view.getId() == id && id != 0) {
                found.add(view);
            }
        }
        if (found.size() < n) {
            throw new IllegalArgumentException("no view " + name + " on " + current.getClass().getSimpleName());
        }
        return found.get(n - 1);
    }

    /** The dialog showing now, or null. */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** This view and every view in it, each parent before its children, in drawing order. */
    private static List<View> views(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    /** A tap goes to the first view, from this one upwards, that takes taps (else the list row). */
    private static void clickFrom(View tapped) {
        // The climb stops at a list row, so a tap never reaches the list itself.
        while (!tapped.isClickable() && !tapped.hasOnClickListeners() && tapped.getParent() instanceof View
                && !(tapped.getParent() instanceof RecyclerView)) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
    }

    /** Turns the wheels (NumberPickers, rulers) in or at this view to these values, as a finger would. */
    private static void set(View view, String[] values) {
        List<View> wheels = new ArrayList<>();
        for (View wheel : views(view)) {
            if (wheel instanceof NumberPicker || wheel instanceof TapeView) {
                wheels.add(wheel);
            }
        }
        // Wheels are matched to values in drawing order, e.g. set:picker=8,30 turns the first two
        // wheels.
        if (wheels.size() < values.length) {
            throw new IllegalArgumentException("fewer than " + values.length + " wheels");
        }
        for (int i = 0; i < values.length; i++) {
            if (wheels.get(i) instanceof NumberPicker) {
                // what a fling ends with: the value set and the listener told
                ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                        ClassParameter.from(int.class, Integer.parseInt(values[i])), ClassParameter.from(boolean.class, true));
            } else {
                // the ruler is dragged a tick at a time until it shows the value (or passes it)
                TapeView ruler = (TapeView) wheels.get(i);
                float target = Float.parseFloat(values[i]);
                float tick = 8 * ruler.getResources().getDisplayMetrics().density;
                float x = ruler.getWidth() / 2f;
                float before;
                do {
                    before = ruler.getValue();
                    // Each drag moves 1.5 ticks, e.g. 24 px at density 2. Dragging left raises the
                    // value and dragging right lowers it.
                    drag(ruler, x, before < target ? x - tick * 1.5f : x + tick * 1.5f, ruler.getHeight() / 2f);
                } while (ruler.getValue() != before && (before < target) == (ruler.getValue() < target) && ruler.getValue() != target);
            }
        }
    }

    /** A finger put down at fromX, moved to toX and lifted. */
    private static void drag(View view, float fromX, float toX, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // The finger moves in four 10 ms steps, each a quarter of the way, and lifts at 50 ms.
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** Slides the list row holding this view to the left, opening its menu. */
    private static void swipe(View inRow) {
        View row = inRow;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        if (!(row.getParent() instanceof RecyclerView)) {
            throw new IllegalArgumentException("not in a list row");
        }
        float y = (row.getTop() + row.getBottom()) / 2f;
        // The touch goes to the list, and the row's edges are already in the list's coordinates.
        // It runs from 10 px inside the right edge to 10 px inside the left.
        drag((View) row.getParent(), row.getRight() - 10, row.getLeft() + 10, y);
    }

    /** Taps the item showing this text in a list row's open swipe menu; false if none shows it. */
    private static boolean pressMenuItem(View root, String text) {
        for (View view : views(root)) {
            Rect item = view instanceof SwipeMenuRecyclerView ? ((SwipeMenuRecyclerView) view).menuItemBounds(text) : null;
            if (item != null) {
                // A drag that starts and ends at the same point is a tap at the item's centre.
                drag(view, item.exactCenterX(), item.exactCenterX(), item.exactCenterY());
                return true;
            }
        }
        return false;
    }

    /** A link (ClickableSpan) showing this text within a longer text is pressed as a finger on it would. */
    private static boolean pressLink(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText() instanceof Spanned) {
                Spanned shown = (Spanned) ((TextView) view).getText();
                for (ClickableSpan link : shown.getSpans(0, shown.length(), ClickableSpan.class)) {
                    // Only a link whose own text equals the whole given text is pressed.
                    if (text.contentEquals(shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)))) {
                        link.onClick(view);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static View findText(View root, String text) {
        // what is drawn last is on top: a panel over the screen is found before what it covers
        List<View> all = views(root);
        for (int i = all.size() - 1; i >= 0; i--) {
            View view = all.get(i);
            // The whole text must match, and hidden views are passed over.
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        return null;
    }

    private void show(Activity activity) throws Exception {
        System.out.println("== screen " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root, "   ");
        Dialog dialog = shownDialog();
        if (dialog != null) {
            System.out.println("   dialog:");
            printTexts(dialog.getWindow().getDecorView(), "     ");
        }
        // each toast is printed once, with the screen it shows on
        Toast toast = ShadowToast.getLatestToast();
        // A toast is printed only when it differs from the one printed last.
        if (toast != null && toast != toastShown) {
            toastShown = toast;
            System.out.println("   toast: " + CloudSession.toastText());
        }
        // A root not yet laid out has no size, so no PNG is made for it.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // a dialog shown is drawn dimmed over the screen, in the middle as its window sits
            View over = dialog != null ? dialog.getWindow().getDecorView() : null;
            if (over != null && over.getWidth() > 0) {
                canvas.drawColor(0x99000000);
                // The dialog is drawn centred, as its window sits on the screen.
                canvas.translate((root.getWidth() - over.getWidth()) / 2f, (root.getHeight() - over.getHeight()) / 2f);
                over.draw(canvas);
            }
            File dir = new File("target/screens");
            dir.mkdirs();
            // The counter keeps the files in order, e.g. 03-MainActivity.png.
            File file = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   png: " + file.getPath());
        }
    }

    private void printTexts(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                String name = "";
                try {
                    // Views without an id (NO_ID is -1) get an empty name.
                    name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
                } catch (RuntimeException notAResource) {
                    // an id made at run time has no name
                }
                System.out.println(indent + "[" + name + "] " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
