package com.draromex.rencaiwang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The start: does the host's part only. Starts the stand-in server, points the app at it (both in
 * AppHarness), optionally stores the session of a seed user (-Dlaunch.token), grants the permissions
 * the manifest declares, launches one activity (-Dlaunch.activity, default SplashActivity; a name not
 * starting with "com." is under com.draromex.rencaiwang.activity) with -Dlaunch.extras=k=v,... (a
 * value "int:5" is put as an int, "list:a;b" as a String ArrayList), prints the texts on screen and writes
 * target/launch-<Activity>.png. Run: mvn -q test -Dtest=AppLauncher -Dlaunch.activity=...
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppHarness {

    @Test
    public void launch() throws Exception {
        String token = System.getProperty("launch.token", "");
        if (!token.isEmpty()) {
            signIn(token);
        }
        // As a user who accepts every prompt: the permissions the manifest declares are granted.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        String name = System.getProperty("launch.activity", "SplashActivity");
        Class<?> cls = Class.forName(name.startsWith("com.") ? name : "com.draromex.rencaiwang.activity." + name);
        Intent intent = new Intent(app, cls);
        String extras = System.getProperty("launch.extras", "");
        for (String pair : extras.isEmpty() ? new String[0] : extras.split(",")) {
            String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
            if (value.startsWith("int:")) {
                intent.putExtra(key, Integer.parseInt(value.substring(4)));
            } else if (value.startsWith("list:")) {
                intent.putStringArrayListExtra(key, new ArrayList<>(Arrays.asList(value.substring(5).split(";"))));
            } else {
                intent.putExtra(key, value);
            }
        }
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        Activity activity = controller.get();
        View decor = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder texts = new StringBuilder();
        collect(decor, texts);
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("Screen of " + cls.getSimpleName() + ":\n" + texts);

        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File png = new File("target/launch-" + cls.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getPath());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
