/*
 * Callback interface that receives each application process state update.
 */
package com.ixvonix.lib;

public interface AppStateListener {

    void onUpdateAppState(ApplicationProcessState state);


}
