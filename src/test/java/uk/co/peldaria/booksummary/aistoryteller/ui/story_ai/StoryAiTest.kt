/*
 * Drives the Story AI screens as an unpaid user with free uses left, starting from Home's Story AI
 * entry. Tests either walk the selection wizard into the chat or save stories straight into the
 * Room table and reopen them. They then check the saved stories, the chat bubbles, the image
 * screen and the free-use count in AppPreferences. setUp empties every table before each test, so
 * story counts start at zero.
 */
package uk.co.peldaria.booksummary.aistoryteller.ui.story_ai

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient
import app.paywall.PaywallFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.activity.MainActivity
import uk.co.peldaria.booksummary.aistoryteller.data.PromptRequest
import uk.co.peldaria.booksummary.aistoryteller.data.StandIn
import uk.co.peldaria.booksummary.aistoryteller.data.await
import uk.co.peldaria.booksummary.aistoryteller.data.local.AppRoomDatabase
import uk.co.peldaria.booksummary.aistoryteller.data.local.ai_story.AiStoryModel
import uk.co.peldaria.booksummary.aistoryteller.data.waitFor
import uk.co.peldaria.booksummary.aistoryteller.util.AppPreferences
import java.time.Duration
import java.util.Date
import kotlin.concurrent.thread
import uk.co.peldaria.booksummary.aistoryteller.data.stopApp

/** An unpaid user with free uses left, from Home's "Create your own story with AI". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryAiTest {
    /**
     * The Robolectric application; preferences and the database are built on it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val db = AppRoomDatabase.getDatabase(app)
    /**
     * A getter, so each read starts a new query of the story table.
     */
    private val stories get() = db.getAiStoryDao().getAll()

    @Before
    fun setUp() {
        // Reading the property makes the StandIn object initialise before any activity starts.
        StandIn.baseUrl
        // Set before any activity starts.
        AppPreferences(app).isOnboardingShowed = true
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The database outlives a test: each starts without stories.
        thread { db.clearAllTables() }.join()
    }

    @After
    fun tearDown() = stopApp()

    /**
     * Inserts run on their own thread and join, as the clearing in setUp does, because Room by
     * default refuses queries on the main thread.
     */
    private fun save(vararg texts: String) = thread {
        // Only the story text varies; the category, genre, mood and wish are the same for every
        // saved row.
        texts.forEach { db.getAiStoryDao().insert(AiStoryModel("Mystery", "Detective", "Calm", "", it, Date())) }
    }.join()

    /** Starts at Home and opens the Story AI home. */
    private fun openStoryAi(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.storyAiContainer).performClick()
        // Waits for the Story AI home before the test goes on.
        waitFor { nav(activity).currentDestination?.id == R.id.storyAiFragment }
        return activity
    }

    private fun nav(activity: MainActivity): NavController = activity.findNavController(R.id.fragmentContainer)

    /**
     * Advances the main looper's clock, running tasks delayed within that time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Only attached children, in screen order.
     */
    private fun rows(activity: MainActivity, list: Int): List<View> {
        val recycler = activity.findViewById<RecyclerView>(list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    private fun tap(activity: MainActivity, list: Int, text: String) {
        // Rows of these lists are TextViews themselves, so their text is read directly.
        waitFor { rows(activity, list).any { (it as TextView).text == text } }
        rows(activity, list).first { (it as TextView).text == text }.performClick()
    }

    /**
     * The text of each chat row's message, in screen order.
     */
    private fun bubbles(activity: MainActivity) =
        rows(activity, R.id.chatList).map { it.findViewById<TextView>(R.id.text_card_name).text.toString() }

    /** Saves a story and reopens it in the chat from the Story AI home's recent stories. */
    private fun reopenSaved(story: String): MainActivity {
        save(story)
        val activity = openStoryAi()
        // The one saved story is listed among the recent stories on the Story AI home.
        waitFor { rows(activity, R.id.list_detail_list).size == 1 }
        rows(activity, R.id.list_detail_list).single().performClick()
        waitFor { bubbles(activity) == listOf(story) }
        return activity
    }

    /** Picks Adventure, then one of its genres, Treasure hunt, and Funny, writes the wish and taps create. */
    private fun createStory(activity: MainActivity, wish: String) {
        // The footer starts a new story, leading to the selection wizard.
        activity.findViewById<View>(R.id.list_detail_footer).performClick()
        waitFor { nav(activity).currentDestination?.id == R.id.storyAiSelectionFragment }
        tap(activity, R.id.search_list_one, "Adventure")
        // Picking a category replaces the list with its genres, here Adventure's three.
        waitFor { rows(activity, R.id.search_list_one).map { (it as TextView).text } == listOf("Pirates", "Jungle expedition", "Treasure hunt") }
        tap(activity, R.id.search_list_one, "Treasure hunt")
        // The label asks for a tone once a genre is picked, and the same list then shows the
        // tones.
        waitFor { activity.findViewById<TextView>(R.id.search_label_three).text == activity.getString(R.string.select_tone) }
        tap(activity, R.id.search_list_one, "Funny")
        // The create row appears only after a tone is picked.
        waitFor { activity.findViewById<View>(R.id.search_row_two).visibility == View.VISIBLE }
        activity.findViewById<EditText>(R.id.search_input).setText(wish)
        activity.findViewById<View>(R.id.search_row_two).performClick()
        // Gives posted work 100 ms to run before the test checks the result.
        idle(100)
    }

    @Test
    fun theWizardsPicksAndWishReachTheChatWhoseReplyIsShownAndSaved() {
        val activity = openStoryAi()
        createStory(activity, "A parrot finds the map")
        assertEquals(R.id.storyAiChatFragment, nav(activity).currentDestination?.id)

        // The stand-in answers only a signed-in request, with a story made from the prompt it got.
        val saved = stories.await { it.size == 1 }.single()
        // The part is the assert message, so a failure names the missing piece.
        for (part in listOf("Category: Adventure", "Sub-category: Treasure hunt", "Mood: Funny", "\"A parrot finds the map\"")) {
            assertTrue(part, saved.story.contains(part))
        }
        assertEquals(listOf("Adventure", "Treasure hunt", "Funny", "A parrot finds the map"), listOf(saved.category, saved.sub_category, saved.mood, saved.customize))
        waitFor { bubbles(activity) == listOf(saved.story) }
        // Creating a story spends one free use.
        assertEquals(1, AppPreferences(app).userFreeTrialCount)
    }

    @Test
    fun withTheFreeUsesSpentCreateOpensThePaywall() {
        // One use already spent counts as none left for this user.
        AppPreferences(app).userFreeTrialCount = 1
        val activity = openStoryAi()
        createStory(activity, "A storm")
        assertTrue(activity.supportFragmentManager.findFragmentByTag("subs_tag") is PaywallFragment)
        assertEquals(R.id.storyAiSelectionFragment, nav(activity).currentDestination?.id)
        // No story is saved when the paywall opens instead of the chat.
        assertEquals(0, stories.await { true }.size)
    }

    @Test
    fun anEditReplacesTheStory() {
        val activity = reopenSaved("The detective found the key.")
        activity.findViewById<EditText>(R.id.inputField).setText("Give the cat a name")
        activity.findViewById<View>(R.id.sendButton).performClick()
        // The edit is saved as a new story; the last row holds it.
        val edited = stories.await { it.size == 2 }.last().story
        // The edited story holds the old story and the wish made.
        assertTrue(edited, edited.contains("Story: \"The detective found the key.\"") && edited.contains("\"Give the cat a name\""))
        waitFor { bubbles(activity).takeLast(2) == listOf("Give the cat a name", edited) }
        // An edit counts as a use: the count goes to 1.
        assertEquals(1, AppPreferences(app).userFreeTrialCount)

        // A row reused while it types shows only the message it is bound to last.
        val list = activity.findViewById<RecyclerView>(R.id.chatList)
        val adapter = list.adapter!!
        // A fresh holder, not attached to the list, so only this test binds it.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        // Bound first to the newest message and then at once to the first, while the first binding
        // may still be typing.
        adapter.bindViewHolder(row, adapter.itemCount - 1)
        adapter.bindViewHolder(row, 0)
        // 20 seconds lets any typing left from the first binding run out.
        idle(20000)
        assertEquals("The detective found the key.", row.itemView.findViewById<TextView>(R.id.text_card_name).text.toString())
    }

    @Test
    fun theImageScreenShowsTheServersImageForTheStory() {
        val activity = reopenSaved("The detective found the key.")
        // The share icon of the one chat bubble opens the image screen.
        rows(activity, R.id.chatList).single().findViewById<View>(R.id.imageView_share).performClick()
        waitFor { nav(activity).currentDestination?.id == R.id.storyAiImageFragment }

        val image = activity.findViewById<ImageView>(R.id.trailing_icon)
        waitFor { image.drawable != null }
        assertEquals("The detective found the key.", activity.findViewById<TextView>(R.id.card_title).text)
        // Built the same way the screen builds its request.
        val prompt = AppPreferences(app).defaultPrompt + "Generate an image based on the story:The detective found the key."
        // The same request is sent again to get the image the server answers with.
        val sent = runBlocking { ApiClient.service.generateImage(app.packageName, "Bearer t", PromptRequest(prompt)).image }
        val expected = Base64.decode(sent, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val shown = (image.drawable as BitmapDrawable).bitmap
        // The shown bitmap may differ in size from the decoded one, so one pixel from each is
        // compared.
        assertEquals(expected.getPixel(0, 0), shown.getPixel(shown.width / 2, shown.height / 2))
        // Making the image spends no free use.
        assertEquals(1, AppPreferences(app).userFreeTrialCount)
    }

    @Test
    fun historyListsTheSavedStoriesAndReopensOneWithoutARequest() {
        save("First story.", "Second story.")
        val activity = openStoryAi()
        waitFor { rows(activity, R.id.list_detail_list).size == 2 }
        // The subtitle opens the full history.
        activity.findViewById<View>(R.id.list_detail_subtitle).performClick()
        waitFor { nav(activity).currentDestination?.id == R.id.storyAiHistoryFragment }
        waitFor { rows(activity, R.id.recyclerView).size == 2 }
        // Listed in the order the stories were saved.
        assertEquals(listOf("First story.", "Second story."), rows(activity, R.id.recyclerView).map { it.findViewById<TextView>(R.id.storyText).text })

        rows(activity, R.id.recyclerView)[1].performClick()
        waitFor { bubbles(activity) == listOf("Second story.") }
        // Gives any request a second to finish before the story count is checked.
        idle(1000)
        // Still two stories: reopening sent no request and saved nothing.
        assertEquals(2, stories.await { true }.size)
    }
}
