/*
 * Routes bridge requests, given as string maps, to JSModule instances registered by name without
 * regard to case. dispatch chooses by action_type: call runs JSModule.call and replies with its
 * result, callback and subscribe hand the event to JSModule.invoke, and event goes to sendEvent.
 * Replies go through JSResultCallback with handler_id or tag attached, and the boolean result
 * reports whether a module was found and run.
 */
package app.jsbridge;

import com.lordeto.framework.mobile.js.JSModuleEvent;

import callbacks.JSCallbackAdapter;
import logging.AppLog;

import java.util.Map;
import java.util.TreeMap;

public final class JSModuleCollection implements JSMessageHandler {
   /**
    * Case-insensitive TreeMap keyed by getName(), so Foo and foo are one key and a later register
    * replaces the earlier module.
    */
   public final Map<String, JSModule> modules;

   public JSModuleCollection() {
      modules = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
   }

   public void register(final JSModule jsModule) {
      this.modules.put(jsModule.getName(), jsModule);
   }

   /**
    * Removal is by name only, so it drops whichever module currently holds that name.
    */
   public void unregister(final JSModule jsModule) { this.modules.remove(jsModule.getName()); }

   @Override
   public boolean dispatch(final Map<String, String> parameters, final JSResultCallback callback) {
      // A null map, a missing action_type or a missing module returns false with no reply.
      if (parameters == null) {
         return false;
      }
      // assign params
      final String actionType = parameters.get("action_type");
      if (actionType == null) {
         return false;
      }
      final String moduleName = parameters.get("module");
      if (moduleName == null) {
         return false;
      }
      final String jsonArgs = parameters.get("args");
      final String tag;
      // handler_id wins over tag; containsKey means a handler_id mapped to null still wins, giving
      // a null tag.
      if (parameters.containsKey("handler_id")) {
         tag = parameters.get("handler_id");
      } else {
         tag = parameters.get("tag");
      }
      boolean requestHandled = false;
      // An unrecognized action_type matches no case and returns false silently.
      switch (actionType) {
         case "call": {
            final String method = parameters.get("method");
            final String handler = parameters.get("handler");
            // Missing method or unknown module: reply with null data if a handler was named, and
            // return false.
            if (method == null) {
               AppLog.i("JSModuleCollection", "Ignoring method call due to missing 'method' field");
               if (handler != null) {
                  callback.respond(handler, null, tag);
               }
               break;
            }
            final JSModule jsModule = this.modules.get(moduleName);
            if (jsModule == null) {
               AppLog.i("JSModuleCollection", "Unable to find module with name: '" + moduleName + "'");
               if (handler != null) {
                  callback.respond(handler, null, tag);
               }
               break;
            }
            final String result = jsModule.call(method, jsonArgs);
            if (handler != null) {
               callback.respond(handler, result, tag);
            } else {
               // no handler receives the result, so a non-empty one is only logged
               if (result != null && !result.isEmpty()) {
                  AppLog.i("JSModuleCollection", "Discarded result of the invocation from: " + jsModule + "::" + method + "() returning " + "\"" + result + "\" for tag: \"" + tag + "\"");
               }
            }
            requestHandled = true;
            break;
         }
         case "callback":
         case "subscribe": {
            final String name;
            // The event name comes from name, else event, else empty; e.g. only event="x" gives
            // "x".
            String eventName = parameters.get("name");
            if (eventName == null) {
               if ((eventName = parameters.get("event")) == null) {
                  name = "";
               } else {
                  name = eventName;
               }
            } else {
               name = eventName;
            }
            String method = parameters.get("method");
            final String handler = parameters.get("handler");
            // Without method, handler becomes the reply target; with neither, the module is
            // invoked with a null callback.
            if (method == null) {
               method = handler;
            }
            final JSModule jsModule = this.modules.get(moduleName);
            if (jsModule == null) {
               AppLog.i("JSModuleCollection", "Unable to find module with name: '" + moduleName + "' to register callback \"" + ((method != null) ? method : "") + "\" for event: \"" + name + "\"");
               if (method != null) {
                  callback.respond(method, null, tag);
               }
            } else {
               if (method != null) {
                  final JSModuleEvent moduleEvent = JSModuleEvent.from(name);
                  jsModule.invoke(moduleEvent, jsonArgs, new JSCallbackAdapter(this, moduleEvent, callback, method, tag));
               } else {
                  jsModule.invoke(JSModuleEvent.from(name), jsonArgs, null);
               }
               // Handled whenever the module exists, with a callback or not.
               requestHandled = true;
            }
            break;
         }
         case "event": {
            final String eventName = parameters.get("name");
            final String eventName2;
            if (eventName != null) {
               eventName2 = eventName;
            } else {
               eventName2 = "";
            }
            final String handler = parameters.get("handler");
            final JSModule jsModule = this.modules.get(moduleName);
            // A missing module leaves the request unhandled, but the handler still gets a null
            // reply.
            if (jsModule == null) {
               AppLog.i("JSModuleCollection", "Unable to find module with name: '" + moduleName + "' for event: \"" + eventName2 + "\"");
            } else {
               jsModule.sendEvent(JSModuleEvent.from(eventName2), jsonArgs);
               requestHandled = true;
            }
            // event replies with null data regardless of module presence; sendEvent returns
            // nothing to pass on.
            if (handler != null) {
               callback.respond(handler, null, tag);
               break;
            }
         }
      }
      // True only on paths that found and ran a module; every failure path leaves it false.
      return requestHandled;
   }
}
