package com.fenrozo.tomato.sport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clj.fastble.StandInBand;
import com.clj.fastble.a_2;
import com.fenrozo.tomato.sport.app.SportApplication;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.stub.server.CloudServer;
import com.umeng.analytics.MobclickAgent;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * README's start command: runs the app in Robolectric as a phone would. It boots the manifest's
 * Application, starts the launcher activity (or -Dscreen=ActivityName), then carries out the steps
 * of -Dsteps (separated by ';'): {@code type:view_id=text}, {@code tap:view_id},
 * {@code press:text} (the view showing that text, in the dialog shown or else on the screen),
 * {@code wait:seconds},
 * {@code back}, {@code restart} (the launcher activity again, as a second start of the app),
 * {@code open:ActivityName}, and the band's side with -Dband: {@code band:step=DAY,HH:MM,COUNT},
 * {@code band:sleep=DAY,HH:MM,QUALITY} (history records, DAY 0 today, -1 yesterday),
 * {@code band:steps=N}, {@code band:hr=BPM}, {@code band:bp=HIGH/LOW},
 * {@code band:battery=PERCENT[,charging]}, {@code band:shutter}, {@code band:findphone},
 * {@code band:away}, {@code band:back}. After
 * the start and after each step it follows every activity the app started, and for each screen
 * prints its name and visible texts and saves a PNG under target/screens/; a service the app
 * starts is created and given its start. A screen under another is paused and stopped; one that
 * closes is destroyed and hands its result to the screen that started it for one; another app's
 * screen started for a result comes straight back. After each step the frames the app wrote to
 * the band (queries aside) are printed, and at the end the analytics counts of each screen.
 * The phone it plays: storage mounted, the permissions the app asks for granted by the user
 * (-Dpermissions=deny refuses them), the stand-in cloud server started and set as the app's
 * server, and with -Dband=NAME,MAC a stand-in band in range. -Dfirmware=VERSION_NAME,CODE has the
 * server offer that firmware, which the band then runs once written to it; -Dapp=CODE has it offer
 * that app version. A screen named with -Dscreen gets the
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
    private StandInBand band;
    private int bandFramesShown;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int shots;

    @Test
    public void run() throws Exception {
        System.out.println("== Application: " + app.getClass().getName());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (!"deny".equals(System.getProperty("permissions"))) {
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(asked);
        }
        CloudServer server = new CloudServer();
        System.setProperty(SportApplication.API_DOMAIN_SETTING, server.start());
        System.out.println("== cloud stand-in at " + System.getProperty(SportApplication.API_DOMAIN_SETTING));
        String band = System.getProperty("band", "");
        if (!band.isEmpty()) {
            a_2.a().o();
            StandInBand placed = StandInBand.place(band.split(",")[0], band.split(",")[1]);
            this.band = placed;
            String[] firmware = System.getProperty("firmware", "").split(",");
            if (firmware.length == 2) {
                placed.setOtaVersion(firmware[0], Integer.parseInt(firmware[1]));
                offer(server, "firmware", Integer.parseInt(firmware[1]), 25000);
            }
        }
        if (!System.getProperty("app", "").isEmpty()) {
            offer(server, "app", Integer.parseInt(System.getProperty("app")), 300_000);
        }
        String screen = System.getProperty("screen", "");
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
        new Random(versionCode).nextBytes(file);
        server.setUpgrade(type, versionCode, "version " + versionCode, server.putFile(type + versionCode, file));
        System.out.println("== the server offers " + type + " version " + versionCode);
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
        if (under != null && under.resumed) {
            under.controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (under != null && under.resumed) {
            under.controller.stop();
            under.resumed = false;
        }
        opened.push(new Screen(controller, caller, intent, requestCode));
        current = controller.get();
        screensSeen.add(type);
        settle();
    }

    /** Runs the main looper a little, then shows the screen and follows the activities started. */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        show(current);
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
        Activity caller = current;
        IntentForResult started;
        while ((started = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            shadowOf(app).clearNextStartedActivities();
            next = started.intent;
            System.out.println("== started " + next + (started.requestCode >= 0 ? " for result " + started.requestCode : ""));
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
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
            boolean top = closing == opened.peek();
            opened.remove(closing);
            if (closing.resumed) {
                closing.controller.pause();
            }
            if (closing.caller != null && !closing.caller.isDestroyed()) {
                ShadowActivity finished = shadowOf(closing.activity());
                System.out.println("== result " + finished.getResultCode() + " to " + closing.caller.getClass().getSimpleName());
                shadowOf(closing.caller).receiveResult(closing.request, finished.getResultCode(), finished.getResultIntent());
            }
            if (top) {
                Screen back = opened.peek();
                current = back.activity();
                if (!current.isFinishing()) {
                    back.controller.restart().resume();
                    back.resumed = true;
                }
            }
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
                    Thread.sleep(30);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
                break;
            case "tap":
                clickFrom(find(parts[1]));
                break;
            case "press":
                // the view showing this text, in the dialog shown or else on the screen (dialog
                // buttons and list rows have no ids of their own)
                Dialog dialog = ShadowDialog.getLatestDialog();
                View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
                View pressed = findText(root, parts[1]);
                if (pressed == null) {
                    throw new IllegalArgumentException("no text " + parts[1]);
                }
                clickFrom(pressed);
                break;
            case "type":
                String[] field = parts[1].split("=", 2);
                ((TextView) find(field[0])).setText(field[1]);
                break;
            case "back":
                current.onBackPressed();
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

    /** DAY (0 today, -1 yesterday ...) and HH:MM as a time on this phone's clock. */
    private static Date at(String[] dayAndTime) {
        LocalDateTime time = LocalDate.now().plusDays(Integer.parseInt(dayAndTime[0])).atTime(LocalTime.parse(dayAndTime[1]));
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }

    /** Prints the frames the app wrote to the band since the last print, other than queries. */
    private void showBandFrames() {
        List<byte[]> frames = band.frames();
        for (; bandFramesShown < frames.size(); bandFramesShown++) {
            byte[] frame = frames.get(bandFramesShown);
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

    private View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = id == 0 ? null : current.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current.getClass().getSimpleName());
        }
        return view;
    }

    /** A view that takes no taps itself passes them to the row or group that does. */
    private static void clickFrom(View tapped) {
        while (!tapped.hasOnClickListeners() && tapped.getParent() instanceof View
                && !(tapped.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void show(Activity activity) throws Exception {
        System.out.println("== screen " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root, "   ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            printTexts(dialog.getWindow().getDecorView(), "     ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + toast);
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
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
