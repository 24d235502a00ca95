/*
 * Runs a batch of IAsyncCallback jobs as an AsyncTask. Each job's workToDo runs on the worker
 * thread, and then each onComplete runs on the UI thread in the same order.
 */
package com.gr.yummymilkshake.makergames;

import android.content.Context;
import android.os.AsyncTask;

import com.gr.yummymilkshake.makergames.game.Game;

public class AsyncResourceLoader extends AsyncTask<IAsyncCallback,Integer,Boolean>{
	IAsyncCallback[] _params;
	private Context updatedActivity;
	
	@Override
	protected Boolean doInBackground(IAsyncCallback... params) {
		// Kept for onPostExecute, which receives only the result. Every callback is passed the
		// batch size, so with three callbacks each workToDo receives 3.
		_params=params;
		 int count=params.length;
         for(int i=0;i<count;i++)
         {
                 params[i].workToDo(count);
         }
         return true;
	}
	
	@Override
    protected void onPostExecute(Boolean result) {
		int count = _params.length;
		for(int i=0;i<count;i++)
		{
			_params[i].onComplete();
		}
	}

	public void sendActivityReference(Game activity) {
		setUpdatedActivity(activity);
	}

	public Context getUpdatedActivity() {
		return updatedActivity;
	}

	public void setUpdatedActivity(Context updatedActivity) {
		this.updatedActivity = updatedActivity;
	}

}
