/*
 * Checks that AsyncResourceLoader runs each IAsyncCallback's workToDo off the main thread and
 * leaves every onComplete for the main looper. Each callback logs its name, call and thread into
 * one shared list, and the test compares that list before and after the main looper runs.
 */
package com.gr.yummymilkshake.makergames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncResourceLoaderTest {
	/**
	 * Synchronized because the loader's background thread and the main thread both add to it.
	 */
	private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

	@Test
	public void everyCallbackWorksInTheBackgroundThenCompletesOnTheUiThread() throws Exception {
		final AsyncResourceLoader loader = new AsyncResourceLoader();
		loader.execute(callback("a"), callback("b"));
		assertTrue(loader.get(10, TimeUnit.SECONDS));
		// workToDo gets 2, the number of callbacks passed to execute, and no onComplete has run
		// yet because the main looper has not been idled.
		assertEquals(Arrays.asList("a work 2 background", "b work 2 background"), events);

		// Idling the main looper runs the completions, in the order the callbacks were passed.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("a work 2 background", "b work 2 background", "a done main", "b done main"), events);
	}

	private IAsyncCallback callback(final String name) {
		return new IAsyncCallback() {
			@Override
			public void workToDo(final int size) {
				events.add(name + " work " + size + " " + thread());
			}

			@Override
			public void onComplete() {
				events.add(name + " done " + thread());
			}
		};
	}

	/**
	 * A worker thread without a looper gets null from myLooper, so it is tagged background.
	 */
	private static String thread() {
		return Looper.myLooper() == Looper.getMainLooper() ? "main" : "background";
	}
}
