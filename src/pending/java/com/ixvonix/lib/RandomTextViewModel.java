/*
 * ViewModel holding a LiveData of text, with a helper that picks one entry at random from the
 * app's default text array.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomTextViewModel extends ViewModel {
    public final MutableLiveData<String> randomText = new MutableLiveData<>();

    public static String pickRandomText() {
        String[] stringArray = AppList.getApp().getResources().getStringArray(ResourceArrays.text_default_array);
        e62.s(stringArray, "getLocalTextInfo$lambda$0");
        e62.t(RandomBase.DEFAULT, "random");
        // shuffle in place
        for (int i = stringArray.length - 1; i > 0; i--) {
            int swapIndex = ThreadLocalRandom.current().nextInt(i + 1);
            String current = stringArray[i];
            stringArray[i] = stringArray[swapIndex];
            stringArray[swapIndex] = current;
        }
        // A null result is returned as an empty string, so callers never receive null.
        String text = (String) CollectionDeque.getOrNull(0, stringArray);
        return text == null ? "" : text;
    }
}
