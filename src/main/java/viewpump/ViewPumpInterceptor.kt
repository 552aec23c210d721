package viewpump

import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class ViewPumpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val req = chain.request()
        val created =
            req.c().onCreateView(req.e(), req.d(), req.b(), req.a())
        // When nothing was created the result falls back to req.d(); otherwise it uses the created
        // view's class name.
        val finalView = if (created == null) {
            req.d()
        } else {
            created.javaClass.name
        }
        return InflateResult(created, finalView, req.b(), req.a())
    }
}
