package com.raltetia.core.coroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Emits at most maxSize items per list, one list per intervalMs tick while upstream is active.
 * Empty drains emit nothing, so an idle upstream produces no empty lists.
 */
public fun <T> Flow<T>.chunk(maxSize: Int = 50, intervalMs: Long = 500): Flow<List<T>> = channelFlow {
    coroutineScope {
        val upstreamCollection = Job()
        // Buffer capacity equals maxSize, so a full buffer suspends the upstream collector until
        // the next drain takes at most one chunk's worth.
        val upstream = produce(capacity = maxSize) {
            this@chunk.collect { channel.send(it) }
            upstreamCollection.complete()
        }

        while (true) {
            val keepGoing = select<Boolean> {
                // After upstream finishes, one last drain flushes what is buffered, then the loop
                // ends.
                upstreamCollection.onJoin {
                    upstream.drainAll(maxSize).let {
                        if (it.isNotEmpty()) {
                            send(it)
                        }
                    }
                    false
                }

                onTimeout(intervalMs) {
                    upstream.drainAll(maxSize).let {
                        if (it.isNotEmpty()) {
                            send(it)
                        }
                    }
                    true
                }
            }

            if (!keepGoing) {
                break
            }
        }
    }
}

/**
 * Optimistically attempt to read elements from the channel
 * until it runs out of them or reaches `max`
 * @receiver the source channel
 * @param max maximum elements to read
 * @return list of element read
 */
private fun <E> ReceiveChannel<E>.drainAll(max: Int): List<E> {
    val res = ArrayList<E>()
    // With max zero or below the loop never reaches max, so it drains everything available.
    while (res.size != max) {
        val result = tryReceive()
        if (result.isFailure) {
            // A channel closed with a cause rethrows it; otherwise stop reading
            result.exceptionOrNull()?.let { throw it }
            break
        }
        res += result.getOrThrow()
    }

    return res
}
