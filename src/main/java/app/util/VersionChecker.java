/*
 * Reads system properties chosen by index from versionKeys: isJavaVersionAtLeast passes one to
 * versionAtLeast, which splits both strings into integers with parseVersion and compares them part
 * by part, while detectPlatform classifies another by substring tests. A SecurityException while
 * reading yields false or -1.
 */
package app.util;

import java.util.StringTokenizer;
import java.util.Vector;

public class VersionChecker
{
    private static String[] versionKeys = {
        "".intern(), //0
        "".intern(), //1
        "".intern(), //2
        "".intern(), //3
        "".intern(), //4
        "".intern()  //5
    };
    
    public static boolean isJavaVersionAtLeast(String vers) {
        boolean ret = false;
        try {
            // A null property value makes versionAtLeast return false.
            ret = versionAtLeast( System.getProperty(versionKeys[5]),
                                  vers);
        }catch(SecurityException e) {
            ret = false;
        }
        return ret;
    }
    
    /**
     * Returns 0 or 1 depending on the OS name property, -1 if it is not recognized
     */
    public static int detectPlatform() {
        // Stays -1 when the name matches none of the four keys; keys 1 and 3 are tested first, so
        // a name matching both groups gives 0.
        int ret = -1;
        try {
            String osName = System.getProperty(versionKeys[4]);
            if((osName.indexOf(versionKeys[1]) != -1)
               || (osName.indexOf(versionKeys[3])!=-1)) {ret = 0;}
            else if((osName.indexOf(versionKeys[0])!=-1)
                    || (osName.indexOf(versionKeys[2])!=-1)) {ret = 1;}
        }catch(SecurityException e) {
            ret = -1;
        }
        return ret;
    }
    
    public static boolean versionAtLeast(String ver, String minVer) {
        if(ver==null || minVer==null) {return false;}
        int[] verBits=null;
        int[] minVerBits=null;
        try {
            verBits = parseVersion(ver);
            minVerBits = parseVersion(minVer);
        }catch(NumberFormatException e) {
            return false;
        }
        
        // Starts true so equal versions pass, and the first differing part decides. Missing parts
        // count as 0, so [1,4] against [1,4,0] is true, and [1,3,9] against [1,4] fails at the
        // second part.
        boolean ret = true;
        int maxIndex = Math.max(verBits.length, minVerBits.length);
        for(int i = 0; i < maxIndex; i++) {
            int verBit = (i < verBits.length) ? verBits[i] : 0;
            int minVerBit = (i < minVerBits.length) ? minVerBits[i] : 0;
            if(verBit > minVerBit) {break;}
            if(verBit < minVerBit) {ret = false; break;}
        }
        return ret;
    }
    
    /**
     * Splits in two tokenizer passes, the second re-splitting each first-pass token, and parses
     * every piece as an int; a non-numeric piece throws NumberFormatException, which
     * versionAtLeast turns into false.
     */
    private static int[] parseVersion(String ver) throws NumberFormatException {
        Vector bits = new Vector();
        StringTokenizer firstPass = new StringTokenizer(ver,
                                                        ""
                                                        .intern(),
                                                        false);
        while(firstPass.hasMoreTokens()) {
            String piece = firstPass.nextToken();
            StringTokenizer secondPass = new StringTokenizer(piece,
                                                             ""
                                                             .intern(),
                                                             false);
            while(secondPass.hasMoreTokens()) {
                bits.addElement(secondPass.nextToken());
            }
        }
        int[] vNums = new int[bits.size()];
        for(int k = 0; k < bits.size(); k++) {
            vNums[k] = Integer.parseInt((String)bits.elementAt(k));
        }
        return vNums;
    }

}
