/*
 * Passes an inflate request along a list of interceptors. proceed hands the interceptor at this
 * index a new link one position further on, carrying the request it was given.
 */
package viewpump

import io.github.inflationx.viewpump.InflateRequest
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

internal class InterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val request: InflateRequest
) : Interceptor.Chain {

    override fun proceed(request: InflateRequest): InflateResult {
        // Proceeding past the last interceptor throws, so the final interceptor must produce a
        // result itself.
        if (this.index >= interceptors.size) {
            throw AssertionError("no interceptors added to the chain")
        }
        val interceptor = InterceptorChain(interceptors, index + 1, request)
        return interceptors[index].intercept(interceptor)
    }

    override fun request(): InflateRequest {
        return request
    }

}
