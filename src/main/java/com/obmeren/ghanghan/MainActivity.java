package com.obmeren.ghanghan;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;

import unnamed.ActivityResultLauncher;
import unnamed.AppAccess;
import unnamed.CallState;
import unnamed.CallStatus;
import unnamed.CollectionUtils;
import unnamed.ComponentActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeLayout;
import unnamed.ComposeView;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeHelperView;
import unnamed.EdgeToEdgeImpl;
import unnamed.Intrinsics;
import unnamed.MainContent;
import unnamed.PermissionCallback;
import unnamed.RequestMultiplePermissions;
import unnamed.ScrimProvider;
import unnamed.SystemBarStyle;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateOwner;
import unnamed.ViewTreeViewModelStoreOwner;

public final class MainActivity extends ComponentActivity {

    /** Read by TaskRunnable's splash decision; no start flag is set yet. */
    public static int INIT_FLAG;

    /**
     * Registered as a field so the launcher exists before onCreate calls launch on it; results go
     * to PermissionCallback.
     */
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new RequestMultiplePermissions((byte) 13), new PermissionCallback((byte) 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge: draw under system bars.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new ScrimProvider((byte) 8));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdgeDefaults.defaultLightScrim,
                EdgeToEdgeDefaults.defaultDarkScrim, new ScrimProvider((byte) 8));
        View decorView = getWindow().getDecorView();
        // The SDK-specific impl is chosen once per process and cached in EdgeToEdgeDefaults.impl,
        // so later activities reuse it.
        EdgeToEdgeImpl impl = EdgeToEdgeDefaults.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdgeApi28();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeDefaults.impl = impl;
        }
        EdgeToEdgeController controller = new EdgeToEdgeController(impl, statusBarStyle, navigationBarStyle, this, decorView);
        // Add a hidden view tagged with the impl unless the decor view already has one.
        ViewGroup decorGroup = (ViewGroup) decorView;
        boolean attached = false;
        // Stops at the first child tagged with an impl, so a decor view never gets a second
        // helper. A null child within the child count throws.
        for (int i = 0; i < decorGroup.getChildCount(); i++) {
            View child = decorGroup.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                attached = true;
                break;
            }
        }
        if (!attached) {
            Context context = decorGroup.getContext();
            View helper = new EdgeToEdgeHelperView(controller, context);
            helper.setTag(impl);
            // Gone and not drawing, so the helper takes no space and paints nothing.
            helper.setVisibility(View.GONE);
            helper.setWillNotDraw(true);
            decorGroup.addView(helper);
        }
        controller.run();
        Window window = getWindow();
        impl.adjustLayoutInDisplayCutoutMode(window);

        GhanGhanApp app = AppAccess.getApp();

        // Camera/mic — required for video calls.
        ArrayList<String> perms = CollectionUtils.arrayListOf(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
        // Notification permission is only requested from API 33, and Bluetooth connect from API
        // 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms.add("android.permission.POST_NOTIFICATIONS");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms.add("android.permission.BLUETOOTH_CONNECT");
        }
        // One combined request, made on every onCreate, including recreation.
        permissionLauncher.launch(perms.toArray(new String[0]));

        // The launch intent goes through the same path as onNewIntent, so a Join or Answer tap
        // that starts the activity is not lost.
        handleIntent(getIntent());

        // Reuse an existing ComposeView, or install a new one with the view-tree owners set.
        ComposableLambdaImpl content = new ComposableLambdaImpl(1368824240, true,
                new MainContent(app, this, savedInstanceState, (byte) 1));
        // Only the first child of the content frame is checked. If it is already a ComposeView,
        // its content is replaced and the owner tagging below is skipped.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = existing instanceof ComposeView ? (ComposeView) existing : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView newView = new ComposeView(this);
        newView.setParentCompositionContext(null);
        newView.setContent(content);
        View decor = getWindow().getDecorView();
        // Owners are set only where the decor view has none, so existing owners are kept. This
        // happens before setContentView so the ComposeView can find them once attached.
        if (ViewTreeLifecycleOwner.get(decor) == null) {
            decor.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decor) == null) {
            decor.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateOwner.get(decor) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newView, ComposeLayout.defaultLayoutParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /** Notification deep-link handling: Join / Answer taps. */
    public final void handleIntent(Intent intent) {
        // A null intent counts as no action and does nothing.
        String action = intent != null ? intent.getAction() : null;
        if ("com.obmeren.ghanghan.JOIN".equals(action)) {
            var app = AppAccess.getApp();
            // Records the invite's deviceId for the call controller. This is null if the extra is
            // missing.
            app.getCalls().lastCallId = intent.getStringExtra("deviceId");
            return;
        }
        if (intent != null) {
            var callId = intent.getStringExtra("callId");
            if (callId != null && "com.obmeren.ghanghan.ANSWER".equals(intent.getAction())) {
                // Cancels by callId.hashCode(), the same id PushService posts the call
                // notification with.
                getSystemService(NotificationManager.class).cancel(callId.hashCode());
                var app = AppAccess.getApp();
                var calls = app.getCalls();
                // If the controller already holds this exact incoming call, its state is synced.
                // Otherwise the id is kept in notifiedCallId for later.
                if (((CallState) calls.callState.getValue()).status == CallStatus.INCOMING
                        && Intrinsics.areEqual(((CallState) calls.callState.getValue()).callId, callId)) {
                    calls.syncState();
                } else {
                    calls.notifiedCallId = callId;
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        var app = AppAccess.getApp();
        var calls = app.getCalls();
        var state = (CallState) calls.callState.getValue();
        // The ringtone null check keeps an already playing ringtone from restarting. An incoming
        // call found on resume clears its notification and rings in the app instead.
        if (state.status == CallStatus.INCOMING && calls.ringtone == null) {
            var id = state.callId;
            if (id != null) {
                calls.context.getSystemService(NotificationManager.class).cancel(id.hashCode()); // clear the incoming-call notification
            }
            calls.startRingtone();
        }
    }

}
