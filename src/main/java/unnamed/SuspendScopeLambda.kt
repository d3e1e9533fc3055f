/*
 * Callable wrapper whose suspend invoke ignores the given scope and returns the result of
 * holder.adRenderer.load().
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendScopeLambda(private val holder: FlowHolder) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return holder.adRenderer.load()
    }
}
