// Stand-in for Duktape Android (com.squareup.duktape:duktape-android, not served by a registry):
// evaluates JavaScript with Mozilla Rhino (a served package) in interpreted mode. As with Duktape,
// a result comes back as null, Boolean, Double or String.
package com.squareup.duktape;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

import java.io.Closeable;

public final class Duktape implements Closeable {
    private final Context context;
    private final Scriptable scope;

    private Duktape() {
        context = Context.enter();
        context.setOptimizationLevel(-1);
        scope = context.initStandardObjects();
    }

    public static Duktape create() {
        return new Duktape();
    }

    public synchronized Object evaluate(String script) {
        // Script errors surface as Rhino exceptions here, not the DuktapeException that Duktape
        // throws.
        Object result = context.evaluateString(scope, script, "?", 1, null);
        if (result == null || result instanceof Undefined) {
            return null;
        }
        if (result instanceof Boolean) {
            return result;
        }
        if (result instanceof Number) {
            return ((Number) result).doubleValue();
        }
        return Context.toString(result);
    }

    @Override
    public synchronized void close() {
        Context.exit();
    }
}
