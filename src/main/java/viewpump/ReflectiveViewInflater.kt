/*
 * Creates a view from its class name by reflection, acting as a fallback view creator. It loads
 * the named class, requires it to extend View, and calls its public constructor taking a context
 * and attributes, or failing that the one taking only a context. Listed reflection failures are
 * printed and give null, while other exceptions are rethrown.
 */
package viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.github.inflationx.viewpump.FallbackViewCreator
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class ReflectiveViewInflater : FallbackViewCreator {
    override fun onCreateView(
        view: View?,
        name: String,
        context: Context,
        attributeSet: AttributeSet?
    ): View? {
        var to: View? = null
        try {
            // Class.forName adds no package prefix, so a short name such as "TextView" raises
            // ClassNotFoundException and the result is null; a class that is not a View raises
            // ClassCastException, which is rethrown.
            val clazz = Class.forName(name).asSubclass(View::class.java)
            var constructor: Constructor<out View>
            var params: Array<Any?>
            // Prefer the (Context, AttributeSet) constructor, fall back to (Context)
            try {
                constructor = clazz.getConstructor(
                    *CONSTRUCTOR_SIGNATURE_2
                )
                params = arrayOf(context, attributeSet)
            } catch (e: NoSuchMethodException) {
                // If the class has neither public constructor, the NoSuchMethodException from this
                // call is caught below and the result is null.
                constructor = clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)
                params = arrayOf(context)
            }
            constructor.isAccessible = true
            to = constructor.newInstance(*params) as View
        } catch (e: Exception) {
            // Exceptions thrown inside the view's constructor arrive wrapped in
            // InvocationTargetException and are only printed; the final branch rethrows everything
            // not listed.
            when (e) {
                is ClassNotFoundException -> e.printStackTrace()
                is NoSuchMethodException -> e.printStackTrace()
                is IllegalAccessException -> e.printStackTrace()
                is InstantiationException -> e.printStackTrace()
                is InvocationTargetException -> e.printStackTrace()
                is Exception -> throw e
            }
        }
        return to
    }

    companion object {
        private val CONSTRUCTOR_SIGNATURE_1 = arrayOf<Class<*>>(Context::class.java)
        private val CONSTRUCTOR_SIGNATURE_2 =
            arrayOf<Class<*>>(Context::class.java, AttributeSet::class.java)
    }
}
