// Stand-in for timber.log.Timber (Timber 5 ships only as an AAR): plant trees, and log through every planted tree.
// Kotlin callers write Timber.d(...), Java callers Timber.Forest.d(...) or Timber.d(...).
package timber.log

import android.util.Log

class Timber private constructor() {
    abstract class Tree {
        open fun v(message: String?, vararg args: Any?) = prepareLog(Log.VERBOSE, null, message, *args)
        open fun v(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.VERBOSE, t, message, *args)
        open fun v(t: Throwable?) = prepareLog(Log.VERBOSE, t, null)
        open fun d(message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, null, message, *args)
        open fun d(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.DEBUG, t, message, *args)
        open fun d(t: Throwable?) = prepareLog(Log.DEBUG, t, null)
        open fun i(message: String?, vararg args: Any?) = prepareLog(Log.INFO, null, message, *args)
        open fun i(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.INFO, t, message, *args)
        open fun i(t: Throwable?) = prepareLog(Log.INFO, t, null)
        open fun w(message: String?, vararg args: Any?) = prepareLog(Log.WARN, null, message, *args)
        open fun w(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.WARN, t, message, *args)
        open fun w(t: Throwable?) = prepareLog(Log.WARN, t, null)
        open fun e(message: String?, vararg args: Any?) = prepareLog(Log.ERROR, null, message, *args)
        open fun e(t: Throwable?, message: String?, vararg args: Any?) = prepareLog(Log.ERROR, t, message, *args)
        open fun e(t: Throwable?) = prepareLog(Log.ERROR, t, null)

        private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            // Timber's own Tree logs nothing when the message is null or empty and there is no
            // throwable, while this stub still writes an empty line for such a call.
            var text = if (message != null && args.isNotEmpty()) message.format(*args) else message ?: ""
            if (t != null) text = if (text.isEmpty()) Log.getStackTraceString(t) else text + "\n" + Log.getStackTraceString(t)
            log(priority, null, text, t)
        }

        protected abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)
    }

    open class DebugTree : Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Timber's DebugTree takes its default tag from the calling class and splits messages
            // longer than 4000 characters, while this stub gets no tag, so Timber is used, and
            // sends each message whole.
            Log.println(priority, tag ?: "Timber", message)
        }
    }

    companion object Forest : Tree() {
        private val trees = mutableListOf<Tree>()

        @JvmStatic override fun v(message: String?, vararg args: Any?) = each { it.v(message, *args) }
        @JvmStatic override fun v(t: Throwable?, message: String?, vararg args: Any?) = each { it.v(t, message, *args) }
        @JvmStatic override fun v(t: Throwable?) = each { it.v(t) }
        @JvmStatic override fun d(message: String?, vararg args: Any?) = each { it.d(message, *args) }
        @JvmStatic override fun d(t: Throwable?, message: String?, vararg args: Any?) = each { it.d(t, message, *args) }
        @JvmStatic override fun d(t: Throwable?) = each { it.d(t) }
        @JvmStatic override fun i(message: String?, vararg args: Any?) = each { it.i(message, *args) }
        @JvmStatic override fun i(t: Throwable?, message: String?, vararg args: Any?) = each { it.i(t, message, *args) }
        @JvmStatic override fun i(t: Throwable?) = each { it.i(t) }
        @JvmStatic override fun w(message: String?, vararg args: Any?) = each { it.w(message, *args) }
        @JvmStatic override fun w(t: Throwable?, message: String?, vararg args: Any?) = each { it.w(t, message, *args) }
        @JvmStatic override fun w(t: Throwable?) = each { it.w(t) }
        @JvmStatic override fun e(message: String?, vararg args: Any?) = each { it.e(message, *args) }
        @JvmStatic override fun e(t: Throwable?, message: String?, vararg args: Any?) = each { it.e(t, message, *args) }
        @JvmStatic override fun e(t: Throwable?) = each { it.e(t) }

        @JvmStatic fun plant(tree: Tree) {
            require(tree !== this) { "Cannot plant Timber into itself." }
            synchronized(trees) { trees.add(tree) }
        }


        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = throw AssertionError()

        private inline fun each(block: (Tree) -> Unit) {
            val copy = synchronized(trees) { trees.toList() }
            copy.forEach(block)
        }
    }
}
