/*
 * Combines three roles: a value parser that scales floats read from a JSON token reader, a
 * configurer that registers one ModelEncoder for two model types, and static helpers. The helpers
 * decide whether a TextView likely holds sensitive data, using input-type checks, a Luhn
 * card-number test and an e-mail pattern. Other helpers turn SVG text, from a file or a string,
 * into PathScaler objects line by line. The sensitivity checks pass errors to CrashGuard and
 * answer false, while the SVG loaders catch every error and answer false. getSharedComponent
 * lazily creates one SharedComponent under a class-wide lock.
 */
package com.ixvonix.lib

import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.widget.TextView
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.Scanner

class AnalyticsTracker :
    Resettable, Configurer, ValueParser {

    /**
     * Holds no state, so there is nothing to reset.
     */
    override fun reset() {
    }

    /**
     * Reads one float and multiplies it by scale, so 2.5 with scale 2 gives 5.0, returned boxed as
     * Any; an IOException from the reader propagates.
     */
    @Throws(IOException::class)
    override fun readPoint(reader: JsonTokenReader, scale: Float): Any {
        return reader.readFloat() * scale
    }

    override fun configure(config: EncoderRegistry) {
        val encoder = ModelEncoder.INSTANCE
        // The cast assumes every registry passed in is an EncoderBuilder; any other
        // implementation throws ClassCastException here.
        val registry = config as EncoderBuilder
        // Both record types share the single ModelEncoder instance.
        registry.registerEncoder(EncodedModel::class.java, encoder)
        registry.registerEncoder(EncodedModelData::class.java, encoder)
    }

    companion object {
        /**
         * Of the four companion instances, only defaultInstance is used by the code here, in
         * isSensitiveTextView.
         */
        @JvmField
        val defaultInstance = AnalyticsTracker()

        @JvmField
        val secondInstance = AnalyticsTracker()

        @JvmField
        val thirdInstance = AnalyticsTracker()

        /**
         * Volatile so that a replacement assigned on one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var sharedInstance = AnalyticsTracker()

        /**
         * Tells whether the view is a text field that may hold sensitive user data
         * (password, card number, name, address, phone number or e-mail).
         */
        @JvmStatic
        fun isSensitiveTextView(view: View?): Boolean {
            // The checks run in a fixed order and the first one that matches returns true; the
            // class-level guard and the outer catch make any failure answer false rather than
            // throw.
            if (CrashGuard.isCrashing(AnalyticsTracker::class.java)) {
                return false
            }
            try {
                // A null view or any view that is not a TextView never counts as sensitive.
                if (view !is TextView) {
                    return false
                }
                val tracker = defaultInstance
                // password input or masked text
                if (!CrashGuard.isCrashing(tracker)) {
                    try {
                        // inputType is compared for exact equality, so only a value of exactly 128
                        // matches; a PasswordTransformationMethod marks a masked field whatever
                        // its input type.
                        if (view.inputType == 128 || view.transformationMethod is PasswordTransformationMethod) {
                            return true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(tracker, e)
                    }
                }
                // Text of 12 to 19 digits, ignoring whitespace, that passes the Luhn test counts
                // as a card number.
                if (tracker.passesLuhnCheck(view)) {
                    return true
                }
                // person name
                if (!CrashGuard.isCrashing(tracker)) {
                    // Each guarded block is skipped when isCrashing(tracker) reports true; an
                    // exception inside it goes to handleThrowable and the next check still runs.
                    try {
                        if (view.inputType == 96) {
                            return true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(tracker, e)
                    }
                }
                // postal address
                if (!CrashGuard.isCrashing(tracker)) {
                    try {
                        if (view.inputType == 112) {
                            return true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(tracker, e)
                    }
                }
                // phone number
                if (!CrashGuard.isCrashing(tracker)) {
                    try {
                        if (view.inputType == 3) {
                            return true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(tracker, e)
                    }
                }
                // e-mail input or text that looks like an e-mail address
                if (CrashGuard.isCrashing(tracker)) {
                    return false
                }
                try {
                    if (view.inputType != 32) {
                        val text = ViewListenerUtil.getViewText(view)
                        if (text == null || text.length == 0) {
                            return false
                        }
                        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                            return false
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(tracker, e)
                    return false
                }
                return true
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(AnalyticsTracker::class.java, e)
                return false
            }
        }

        /**
         * Paths are appended to svgValueList in file order, so on failure any paths parsed before
         * the error stay in the list.
         */
        @JvmStatic
        fun loadSvgFile(
            svgValueList: ArrayList<PathScaler>,
            file: File,
            widthIsWithAlpha: Boolean
        ): Boolean {
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(FileReader(file))
                var line: String? = reader.readLine()
                // svgValue holds the document-wide style: a stroke width and miter of 4 are set
                // before parsing, and svgValue is the parent given to applyStyle for paths outside
                // a group and for the group style.
                val svgValue = PathScaler()
                val strokePaint = svgValue.strokePaint
                val fillPaint = svgValue.fillPaint
                fillPaint.strokeWidth = 4f
                fillPaint.strokeMiter = 4f
                fillPaint.color = -0x1000000
                strokePaint.strokeWidth = 4f
                strokePaint.strokeMiter = 4f
                strokePaint.color = -0x1000000
                svgValue.strokeWidth = 4f
                // isGlobalStyleFilled lets only the first style line set svgValue; groupSvgValue
                // holds the current group style from a style line until a line containing </g>.
                var isGlobalStyleFilled = false
                var groupSvgValue: PathScaler? = null
                while (line != null) {
                    // Each line is split into pieces on "=" with trailing empty pieces dropped, so
                    // '<path d="M0 0L10 10"/>' gives '<path d' and '"M0 0L10 10"/>'.
                    val pathStrings: Array<String> =
                        line.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (pathStrings.isNotEmpty()) {
                        // A line is a path when its first piece, the text before the first "=",
                        // contains "path".
                        if (pathStrings[0].contains("path")) {
                            // if is path
                            val svgInfo = PathScaler()
                            val aStrokePaint = svgInfo.strokePaint
                            val aFillPaint = svgInfo.fillPaint
                            // Paths inside a group take the group style as parent, and all others
                            // take the document style.
                            val svgParentInfo = groupSvgValue ?: svgValue
                            var isFillFilled = false

                            for (i in 1 until pathStrings.size) {
                                val pathNow = pathStrings[i]
                                // A piece that follows one ending in "style" is the style value;
                                // it runs up to the next "=", so it can still carry the next
                                // attribute name, and only the first such piece is applied.
                                if (!isFillFilled && pathStrings[i - 1].endsWith("style")) {
                                    SvgStyleParser.applyStyle(pathNow, aFillPaint, aStrokePaint, svgInfo, svgParentInfo)
                                    isFillFilled = true
                                } else if (pathNow.startsWith("\"M")) {
                                    // Takes the text between the opening quote and the next quote,
                                    // so the example above gives "M0 0L10 10"; without a closing
                                    // quote, indexOf returns -1, substring throws and the load
                                    // answers false.
                                    val subStrResult = pathNow.substring(
                                        1, pathNow.indexOf(
                                            "\"",
                                            2
                                        )
                                    )
                                    svgInfo.path = ResultUtils.parsePathData(subStrResult)
                                } else if (pathNow.startsWith("\"matrix")) {
                                    // Passes the text between the parentheses, so
                                    // '"matrix(1,0,0,1,5,5)"' gives "1,0,0,1,5,5".
                                    val subStrResult = pathNow.substring(
                                        pathNow.indexOf('(') + 1,
                                        pathNow.indexOf(')')
                                    )
                                    SvgStyleParser.applyMatrix(subStrResult, svgInfo)
                                }
                            }
                            // applyStyle is called exactly once per path, with an empty string
                            // when the line has no style piece.
                            if (!isFillFilled) {
                                SvgStyleParser.applyStyle("", aFillPaint, aStrokePaint, svgInfo, svgParentInfo)
                            }
                            // Offsets are applied only after style, path data and matrix are all
                            // set.
                            svgInfo.applyOffset(widthIsWithAlpha)
                            svgValueList.add(svgInfo)
                        } else if (line.contains("style")) {
                            for (i in 1 until pathStrings.size) {
                                val pathNow = pathStrings[i]
                                if (pathStrings[i - 1].endsWith("style")) {
                                    if (!isGlobalStyleFilled) {
                                        isGlobalStyleFilled = true
                                        SvgStyleParser.applyStyle(pathNow, fillPaint, strokePaint, svgValue, null)
                                    }
                                    // The group object is reused, so later style lines before </g>
                                    // are applied to the same object.
                                    if (groupSvgValue == null) {
                                        groupSvgValue = PathScaler()
                                    }
                                    val aFillPaint = groupSvgValue.fillPaint
                                    val aStrokePaint = groupSvgValue.strokePaint
                                    SvgStyleParser.applyStyle(pathNow, aFillPaint, aStrokePaint, groupSvgValue, svgValue)
                                }
                            }
                        }
                        // This is checked after the line's own handling, so a path on the same
                        // line as </g> still uses the group style.
                        if (line.contains("</g>")) {
                            groupSvgValue = null
                        }
                    }

                    line = reader.readLine()
                }
            } catch (th: Throwable) {
                // The error is logged only when ac5.d is non-null; either way the method answers
                // false.
                if (ac5.d != null) {
                    DescriptorHashUtil.logThrowable(th)
                }
                return false
            } finally {
                try {
                    // reader stays null when the FileReader constructor fails, for example on a
                    // missing file; errors while closing are ignored.
                    reader?.close()
                } catch (ignore: IOException) {
                }
            }
            return true
        }

        @JvmStatic
        fun parseSvgString(
            svgValueList: ArrayList<PathScaler>,
            s: String
        ): Boolean {
            // Uses the same line-by-line parse as loadSvgFile, but reads lines from a string
            // through a Scanner and always passes true to applyOffset.
            val scanner = Scanner(s)
            return try {
                var line: String? =
                    if (scanner.hasNextLine()) scanner.nextLine() else null
                val svgValue = PathScaler()
                val strokePaint = svgValue.strokePaint
                val fillPaint = svgValue.fillPaint
                fillPaint.setStrokeWidth(4.0f)
                fillPaint.setStrokeMiter(4.0f)
                fillPaint.setColor(-0x1000000)
                strokePaint.setStrokeWidth(4.0f)
                strokePaint.setStrokeMiter(4.0f)
                strokePaint.setColor(-0x1000000)
                svgValue.strokeWidth = 4f
                var isGlobalStyleFilled = false
                var groupSvgValue: PathScaler? = null
                while (line != null) {
                    val pathStrings: Array<String> =
                        line.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (pathStrings.isNotEmpty()) {
                        if (pathStrings[0].contains("path")) {
                            // if is path
                            val svgInfo = PathScaler()
                            val aStrokePaint = svgInfo.strokePaint
                            val aFillPaint = svgInfo.fillPaint
                            val svgParentInfo = groupSvgValue ?: svgValue
                            var isFillFilled = false

                            for (i in 1 until pathStrings.size) {
                                val pathNow = pathStrings[i]
                                if (!isFillFilled && pathStrings[i - 1].endsWith("style")) {
                                    SvgStyleParser.applyStyle(pathNow, aFillPaint, aStrokePaint, svgInfo, svgParentInfo)
                                    isFillFilled = true
                                } else if (pathNow.startsWith("\"M")) {
                                    val subStrResult = pathNow.substring(
                                        1, pathNow.indexOf(
                                            "\"",
                                            2
                                        )
                                    )
                                    svgInfo.path = ResultUtils.parsePathData(subStrResult)
                                } else if (pathNow.startsWith("\"matrix")) {
                                    val subStrResult = pathNow.substring(
                                        pathNow.indexOf('(') + 1,
                                        pathNow.indexOf(')')
                                    )
                                    SvgStyleParser.applyMatrix(subStrResult, svgInfo)
                                }
                            }
                            if (!isFillFilled) {
                                SvgStyleParser.applyStyle("", aFillPaint, aStrokePaint, svgInfo, svgParentInfo)
                            }
                            svgInfo.applyOffset(true)
                            svgValueList.add(svgInfo)
                        } else if (line.contains("style")) {
                            for (i in 1 until pathStrings.size) {
                                val pathNow = pathStrings[i]
                                if (pathStrings[i - 1].endsWith("style")) {
                                    if (!isGlobalStyleFilled) {
                                        isGlobalStyleFilled = true
                                        SvgStyleParser.applyStyle(pathNow, fillPaint, strokePaint, svgValue, null)
                                    }
                                    if (groupSvgValue == null) {
                                        groupSvgValue = PathScaler()
                                    }
                                    val aFillPaint = groupSvgValue.fillPaint
                                    val aStrokePaint = groupSvgValue.strokePaint
                                    SvgStyleParser.applyStyle(pathNow, aFillPaint, aStrokePaint, groupSvgValue, svgValue)
                                }
                            }
                        }
                        if (line.contains("</g>")) {
                            groupSvgValue = null
                        }
                    }

                    line =
                        if (scanner.hasNextLine()) scanner.nextLine() else null
                }
                // An empty string yields no lines, so this returns true with nothing added.
                true
            } catch (th: Throwable) {
                if (ac5.d != null) {
                    DescriptorHashUtil.logThrowable(th)
                }
                false
            } finally {
                scanner.close()
            }
        }
    }

    /**
     * Removes all whitespace, requires 12 to 19 characters that are all digits, and sums from the
     * rightmost digit, doubling every second one. For "4111 1111 1111 1111", the seven doubled 1s
     * give 14 and the doubled leading 4 gives 8, making 22; the eight undoubled 1s add 8, so 30 is
     * divisible by 10 and the answer is true.
     */
    fun passesLuhnCheck(view: TextView): Boolean {
        if (CrashGuard.isCrashing(this)) {
            return false
        }
        return try {
            val str = ViewListenerUtil.getViewText(view)
            val replace = Regex("\\s").replace(str, "")
            val length = replace.length
            if (length >= 12 && length <= 19) {
                var oeSum = 0
                var oddEven = false
                var i = length - 1
                while (i >= 0) {
                    val charAt = replace[i]
                    // Any non-digit, such as a dash, means the text is not a card number.
                    if (!Character.isDigit(charAt)) {
                        return false
                    }
                    var digit = Character.digit(charAt, 10)
                    if (digit < 0) {
                        // This throw is caught below, so it also ends in false.
                        throw IllegalArgumentException("Char $charAt is not a decimal digit")
                    }
                    if (oddEven) {
                        digit *= 2
                        if (digit > 9) {
                            // A doubled digit above 9 becomes the sum of its digits: 7 doubles to
                            // 14, which becomes 1 + 4 = 5.
                            digit = digit % 10 + 1
                        }
                    }
                    oddEven = !oddEven
                    oeSum += digit
                    i += -1
                }
                if (oeSum % 10 == 0) {
                    return true
                }
            }
            false
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
            false
        }
    }


    /**
     * Double-checked creation: the unlocked read skips the lock once an instance exists, and the
     * second read inside the lock stops two threads that both saw null from each creating one.
     */
    fun getSharedComponent(): SharedComponent {
        var component = SharedComponent.instance
        if (component == null) {
            component = synchronized(AnalyticsTracker::class.java) {
                var created = SharedComponent.instance
                if (created == null) {
                    created = SharedComponent()
                    SharedComponent.instance = created
                }
                created
            }
        }
        return component
    }

}
