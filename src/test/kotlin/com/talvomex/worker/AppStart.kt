package com.talvomex.worker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.talvomex.worker.ui.splash.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, with Robolectric as the host (README): the real WorkerApp from the manifest, then the launcher
 * activity, following each activity it starts; prints what shows and saves a picture of the screen.
 * Not part of the test suite (its name has no "Test"): `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTestBase() {

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val app = shadowOf(ApplicationProvider.getApplicationContext<WorkerApp>())
        val end = System.currentTimeMillis() + (System.getProperty("start.seconds") ?: "5").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            runCatching { waitUntil(500) { false } }
            val next = app.nextStartedActivity ?: continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        println("activity: " + activity.javaClass.name)
        if (activity is FragmentActivity) fragments(activity.supportFragmentManager.fragments).forEach { println("fragment: $it") }
        texts(activity.window.decorView).forEach { println("text: $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.picture") ?: "target/start-screen.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: $file")
    }

    private fun fragments(list: List<Fragment>): List<String> =
        list.filter { it.isAdded }.flatMap { listOf(it.javaClass.name) + fragments(it.childFragmentManager.fragments) }
}
