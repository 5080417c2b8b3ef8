/*
 * Runs five widgets inside a Robolectric activity: a countdown view fed by CountDownTimerManager
 * callbacks, star fills derived from an average rating, an info callout whose icon opens a dialog
 * with a WebView, a pagination scroll listener that asks for more rows near the end, and a
 * ScalingRecyclerView whose item overlay alpha follows the scroll offset. Each test drives the
 * main looper through its shadow, so posted work, timer ticks and layout run before the assertions
 * read the views.
 */
package com.pelvarel.mobileapp.widgets

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The custom views: count-down timer, rating stars, text info callout, a paginated list and a scaling list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomViewsTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own activity;
     * setup() takes it through create, start and resume before any view is attached.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun countDownTimerCountsDownAndReportsTheEnd() {
        val timerView = CountDownTimerView(activity).apply { setCountDownTimerMessageText("Your items are held for") }
        activity.setContentView(timerView)
        val shown = mutableListOf<String>()
        var finished = false
        // The view learns the time only through this callback: each tick writes the formatted
        // string into it and also records it in shown. getInstance is nullable here, and on null
        // the safe call skips start, so the assertions below would fail.
        CountDownTimerManager.getInstance(3_000, 1_000, object : CountDownTimerManager.CountDownTimerManagerInterface {
            override fun onTick(millisUntilFinished: Long, formattedTime: String) {
                timerView.setCountDownTimerText(formattedTime)
                shown += formattedTime
            }

            override fun onFinish() {
                finished = true
            }
        })?.start()

        // idle runs the queued main-looper work without moving the clock, and the test expects
        // that to deliver the first tick with the full 3 000 ms left, formatted as 00:03.
        shadowOf(Looper.getMainLooper()).idle()
        val timeText = timerView.findViewById<TextView>(R.id.text_view_count_down_timer)
        assertEquals(View.VISIBLE, timeText.visibility)
        assertEquals("00:03", timeText.text.toString())
        // Moving the paused clock 4 s passes the 3 s total, so the 1 s ticks and then onFinish
        // run. containsAll rather than equality tolerates extra or repeated ticks in the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(finished)
        assertTrue(shown.toString(), shown.containsAll(listOf("00:03", "00:02", "00:01")))
    }

    @Test
    fun ratingStarsShowTheRating() {
        val stars = RatingStarsView(activity).apply { averageRating = 3.4f }
        // Every child is cast to StarView, so the rating view must hold nothing but stars; a
        // rating of 3.4 is expected to give three full stars, one partly filled star and one empty
        // star.
        val fills = (0 until stars.childCount).map { (stars.getChildAt(it) as StarView).shadingPercentage }
        // Each fill is rounded to one decimal (0.4f × 10 rounds to 4, giving 0.4f) because the
        // fractional part of 3.4f is not exactly 0.4 as a float.
        assertEquals(listOf(1f, 1f, 1f, 0.4f, 0f), fills.map { Math.round(it * 10) / 10f })
    }

    @Test
    fun textInfoCalloutOpensItsHtmlDialog() {
        val callout = TextInfoCallout(activity)
        activity.setContentView(callout)
        callout.setCallOutTitleText("Free returns")
        // With the flag true the test expects the info icon to be shown and the message to reach
        // the dialog as HTML markup.
        callout.setCallOutMessageText("<b>30 days</b> to return", true)
        val icon = callout.findViewById<View>(R.id.iv_view_info_icon)
        assertEquals(View.VISIBLE, icon.visibility)

        // ShadowDialog.getLatestDialog returns the most recently shown dialog, so the click must
        // show one synchronously.
        icon.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val webView = dialog.findViewById<WebView>(R.id.web_view)
        // lastLoadData holds what loadData last received, so the markup must reach the WebView
        // with its tags intact rather than escaped or stripped.
        assertTrue(shadowOf(webView).lastLoadData.data.contains("<b>30 days</b> to return"))
    }

    @Test
    fun paginatedListAsksForTheNextPageAtTheEndOfTheList() {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // bindYourViewHolder reads items with !!, so setItems has to run before the list binds any
        // row; each row is a 100 px TextView.
        val adapter = object : GenericPaginationAdapter<String>(activity) {
            override fun getYourItemId(position: Int) = position.toLong()
            override fun bindYourViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = items!![position]
            }
            override fun getYourItemViewHolder(parent: ViewGroup) =
                object : RecyclerView.ViewHolder(TextView(activity).apply { height = 100 }) {}
        }
        // Ten rows of 100 px in a list 300 px high give 1 000 px of content, so the list can
        // scroll at most 700 px.
        adapter.setItems((1..10).map { "Product $it" }.toMutableList())
        list.adapter = adapter
        var pagesAsked = 0
        // onLoadMore counts each request and turns on the adapter's loading row, which the final
        // assertion checks.
        list.addOnScrollListener(object : PaginatedRecyclerViewScrollListener(list.layoutManager as LinearLayoutManager, adapter, 0, 25, 3) {
            override fun onLoadMore() {
                pagesAsked++
                adapter.showLoading(true)
            }
        })
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 300)) })
        shadowOf(Looper.getMainLooper()).idle()

        // At a 200 px offset rows 2 to 4 of 10 are visible, which must not count as near the end.
        list.scrollBy(0, 200)
        assertEquals(0, pagesAsked)
        // Twelve 50 px steps try to add 600 px and reach the end. Expecting exactly one request
        // means the later scroll events near the end must not ask again.
        repeat(12) { list.scrollBy(0, 50) }
        assertEquals(1, pagesAsked)
        // ismShowLoader reflects the showLoading(true) made inside onLoadMore.
        assertTrue(adapter.ismShowLoader())
    }

    @Test
    fun aVerticalScalingListShadesTheItemScrolledOffItsCentre() {
        // The id passed here is the same id each item's child view receives below, and the test
        // reads the alpha from that child.
        val list = ScalingRecyclerView(activity, ScalingRecyclerView.AnchorPosition.TOP, 0.6f, 100,
            R.id.view_alpha_item, ScalingRecyclerView.ScalingOrientation.VERTICAL)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 5
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                FrameLayout(activity).apply {
                    // Items are 100 px high, the same 100 that is passed to the list.
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 100)
                    addView(View(activity).apply { id = R.id.view_alpha_item })
                }) {}
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        shadowOf(Looper.getMainLooper()).idle()

        // After a 25 px scroll, the first item is a quarter of its height past the top anchor; the
        // test expects its overlay to be at alpha 0.5 within 0.01 and clickable.
        list.scrollBy(0, 25)
        val overlay = list.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.view_alpha_item)
        assertEquals(0.5f, overlay.alpha, 0.01f)
        assertTrue(overlay.isClickable)
    }
}
