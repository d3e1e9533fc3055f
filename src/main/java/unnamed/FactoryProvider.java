/*
 * Runs one of three deferred factory calls when get() is called, chosen by kind: 0 and 1 pass the
 * arguments in stored order, and any other kind calls DefaultHeartBeatController.c with them
 * swapped, secondArg first.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class FactoryProvider implements Provider {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    @Override
    public Object get() {
        switch (kind) {
            case 0: return FirebaseApp.b((FirebaseApp) firstArg, (Context) secondArg);
            case 1: return ComponentRuntime.a((ComponentRuntime) firstArg, (Component) secondArg);
            default: return DefaultHeartBeatController.c((Context) secondArg, (String) firstArg);
        }
    }

    /**
     * Sets kind to 2 so get() takes the default branch. The context goes into secondArg and the
     * app id into firstArg, which matches that branch's argument order.
     */
    public FactoryProvider(Context ctx, String appId) {
        kind = 2;
        this.secondArg = ctx;
        this.firstArg = appId;
    }

    public FactoryProvider(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
