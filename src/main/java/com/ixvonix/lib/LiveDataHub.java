/*
 * Holds two shared MutableLiveData instances. When the class is first initialised, it schedules a
 * DateRefreshTask on a Timer to run at once and then every 1000 milliseconds.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;

import java.util.Timer;

public abstract class LiveDataHub {
   public static final MutableLiveData firstLiveData = new MutableLiveData();
   public static final MutableLiveData secondLiveData = new MutableLiveData();

   static {
      Lazy timerHolder = CoroutineLauncher.lazy(ScheduleConfig.timerFactory);
      Lazy taskHolder = CoroutineLauncher.lazy(ScheduleConfig.taskFactory);
      ((Timer)timerHolder.getValue()).schedule((DateRefreshTask)taskHolder.getValue(), 0L, 1000L);
   }
}
