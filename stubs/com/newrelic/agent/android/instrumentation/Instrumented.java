// Stand-in for New Relic's @Instrumented marker (com.newrelic.agent.android, not served by a
// registry). It marks classes that New Relic's build plugin rewrote; nothing reads it.
package com.newrelic.agent.android.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Instrumented {
}
