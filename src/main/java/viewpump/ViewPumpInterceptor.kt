package viewpump

import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class ViewPumpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val req = chain.request()
        val created =
            req.fallbackViewCreator.onCreateView(req.parent, req.name, req.context, req.attrs)
        // When nothing was created the result falls back to req.name; otherwise it uses the created
        // view's class name.
        val finalView = if (created == null) {
            req.name
        } else {
            created.javaClass.name
        }
        return InflateResult(created, finalView, req.context, req.attrs)
    }
}
