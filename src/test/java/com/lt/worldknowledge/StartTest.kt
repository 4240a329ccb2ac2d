/*
 * Finds the launcher activity from the manifest instead of naming it, runs it until it hands off,
 * then builds the main screen from the intent it started. Each position of the main list is bound
 * directly and its name read. The rows are printed with the title, and the whole window is drawn
 * to a PNG before the checks, so that output survives a failed assertion.
 */
package com.lt.worldknowledge

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.learn.category.CategoryViewHolder
import com.lt.worldknowledge.common.customview.CustomTextView
import com.lt.worldknowledge.function.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: the launcher activity of the manifest, its splash delay, then the main screen, whose
 * title and rows are printed and drawn to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun launcherOpensMainScreenWithTheEnglishCategories() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test unless exactly one activity answers the launcher intent.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launcher) as Class<AppCompatActivity>
        val splash = Robolectric.buildActivity(splashClass, launch).setup().get()
        // Two seconds covers the splash hand-off, which comes 500 ms after the ad failure when
        // online or 1500 ms after start when offline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val title = main.findViewById<CustomTextView>(R.id.toolbar_title).text.toString()
        val list = main.findViewById<RecyclerView>(R.id.rcv_list)
        val adapter = list.adapter!!
        // A holder is created and bound for every position without layout, so rows that would be
        // off screen are read too.
        val rows = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)) as CategoryViewHolder
            adapter.bindViewHolder(holder, position)
            holder.nameView.text.toString()
        }
        println("Title: $title")
        rows.forEachIndexed { i, row -> println("${i + 1}. $row") }

        val screen = main.window.decorView
        // Native graphics mode makes this draw real pixels. The target folder must already exist,
        // because the output stream does not create it.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${png.absolutePath}")

        assertEquals(app.getString(R.string.app_name), title)
        assertEquals(41, rows.size)
        assertEquals("Abbreviations", rows.first())
        assertEquals("World Wars History", rows.last())
    }
}
