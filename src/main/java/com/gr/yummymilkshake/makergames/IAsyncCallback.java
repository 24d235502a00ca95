/*
 * Background work and completion hooks that AsyncResourceLoader runs for each job.
 */
package com.gr.yummymilkshake.makergames;

public interface IAsyncCallback {
	void workToDo(int size);
    void onComplete();
}
