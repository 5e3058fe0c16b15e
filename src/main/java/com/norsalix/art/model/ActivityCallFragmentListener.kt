/*
 * Callback contract whose single setListener hook has an empty default body.
 */
package com.norsalix.art.model

interface ActivityCallFragmentListener {
    fun setListener(hintControlInterface: HintControlInterface) {

    }
}
