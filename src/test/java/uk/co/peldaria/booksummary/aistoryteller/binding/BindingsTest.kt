/*
 * Checks three ways item layouts get their bindings: a data-binding layout through
 * SimpleTextAdapter, a view-binding layout passed to WishBookAdapter as an inflate function, and
 * DataBinderMapperImpl matching a view's tag against the layout it is asked for. Each test
 * inflates into a FrameLayout that serves only as the parent.
 */
package uk.co.peldaria.booksummary.aistoryteller.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.adapter.SimpleTextAdapter
import app.binding.ItemRowBinding
import app.binding.TextLayoutBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.wishlist.WishBookAdapter
import uk.co.peldaria.booksummary.aistoryteller.DataBinderMapperImpl
import uk.co.peldaria.booksummary.aistoryteller.R
import uk.co.peldaria.booksummary.aistoryteller.data.local.wish.WishBookModel

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(context)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun mappedLayoutInflatesThroughTheMapperToItsBindingClass() {
        val adapter = SimpleTextAdapter()
        adapter.setItems(listOf("Fantasy"))
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)

        val binding = holder.binding
        assertTrue(binding is TextLayoutBindingImpl)
        assertEquals(R.id.layoutText, binding.label.id)
        assertEquals("Fantasy", binding.label.text.toString())
        // getBinding on the root returns the same object, so the binding is attached to its view
        // and can be found from it.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        // The label text is already set before executePendingBindings, yet bindings stay pending
        // until it runs, after which none remain.
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun viewBindingInflateFindsEveryView() {
        val removed = mutableListOf<WishBookModel>()
        val adapter = WishBookAdapter(ItemRowBinding::inflate) { removed += it }
        val book = WishBookModel(1, "Dune", "Frank Herbert")
        adapter.setItems(listOf(book))
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)

        val binding = holder.binding as ItemRowBinding
        // The adapter puts the book name in subtitle and the author in title, and removal is wired
        // to the icon, not the whole row.
        assertEquals("Dune", binding.subtitle.text.toString())
        assertEquals("Frank Herbert", binding.title.text.toString())
        binding.icon.performClick()
        assertEquals(listOf(book), removed)
    }

    @Test
    fun mapperRefusesAKnownLayoutWithoutItsTag() {
        val mapper = DataBinderMapperImpl()
        val view = LayoutInflater.from(context).inflate(R.layout.item_onb_3_6_categories, parent, false)
        // The inflated view's tag names its layout, and getLayoutId maps that tag back to the same
        // layout id.
        assertEquals(R.layout.item_onb_3_6_categories, mapper.getLayoutId(view.tag as String))

        view.tag = "layout/item_onb_3_4_focus_areas_0"
        // A tag naming another known layout is refused with IllegalArgumentException, its message
        // naming both.
        val wrong = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, R.layout.item_onb_3_6_categories)
        }
        assertEquals("The tag for item_onb_3_6_categories is invalid. Received: layout/item_onb_3_4_focus_areas_0", wrong.message)

        view.tag = null
        // With no tag at all the mapper throws a plain RuntimeException instead.
        val none = assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, view, R.layout.item_onb_3_6_categories)
        }
        assertEquals("view must have a tag", none.message)
    }
}
