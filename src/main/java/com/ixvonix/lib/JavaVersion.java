/*
 * Parses the java.version system property into a major version number once, at class load. The
 * dotted form is tried first, then the string's leading digits, with 6 as the last default.
 */
package com.ixvonix.lib;

public abstract class JavaVersion {
    public static final int majorVersion;

    static {
        String version = System.getProperty("java.version");
        int majorIndex = -1;
        try {
            majorIndex = -1;
            // Splits on dots and underscores into at most three parts: "1.8.0_292" gives
            // ["1","8","0_292"]; the leading 1 makes the second part count, giving 8, while
            // "17.0.2" gives 17.
            String[] parts = version.split("[._]", 3);
            int firstVer = Integer.parseInt(parts[0]);
            if (firstVer == 1 && parts.length > 1) {
                firstVer = Integer.parseInt(parts[1]);
            }
            majorIndex = firstVer;
        } catch (NumberFormatException nfe) {
            /* no-op */
        }

        // The first parse failed, for example on "17-ea", whose first part is not a number; here
        // the leading digits "17" give 17.
        if (majorIndex == -1) {
            // alternate parsing: use the leading digits of the version string
            majorIndex = -1;
            try {
                StringBuilder sb = new StringBuilder();
                for (int i=0; i<version.length(); i++)
                {
                    char ch = version.charAt(i);
                    if (Character.isDigit(ch))
                    {
                        sb.append(ch);
                    }
                    else
                    {
                        break;
                    }
                }
                majorIndex =Integer.parseInt(sb.toString());
            } catch (NumberFormatException nfe) {
            }
        }

        // With no leading digit the builder stays empty, parseInt throws, and 6 is used.
        majorVersion = (majorIndex != -1 ? majorIndex : 6);
    }
}
