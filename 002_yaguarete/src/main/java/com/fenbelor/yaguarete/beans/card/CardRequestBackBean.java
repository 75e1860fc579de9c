/*
 * Abstract base whose subclasses supply the card number, request type and JSON body. The final
 * helpers build JSON text in pieces, and the member helpers return "" for a missing value, so that
 * member is left out.
 */
package com.fenbelor.yaguarete.beans.card;

public abstract class CardRequestBackBean {

    /**
     * Holds one constant, EXTRA_REQUEST, with the code "1".
     */
    enum CardRequestType {
        EXTRA_REQUEST("1");
        private CardRequestType(String type) {
            requestType = type;
        }
        private String requestType;
        public String getRequestType() {
            return this.requestType;
        }
    }

    public abstract String getCardNumber();

    public abstract String getRequestType();

    public abstract String getJson();

    /****************************************************************************
     *   METHODS THAT WILL HELP THE JSON CONSTRUCTION
     *   ------------------------------------------------------------------
     *      • getTagString  - GET THE TAG + THE VALUE: ex. key:value
     *      • getTagNumber  - GET THE TAG + THE NUMBER NEEDED IN JSON
     *      • endTag        - GET THE END OF THE JSON: }
     *      • openTag        - GET THE OPENNING OF THE OBJECT: {
     ****************************************************************************/

    public final String openTag() {
        return "{";
    }

    public final String endTag() {
        return "}";
    }

    /**
     * A null or whitespace-only value gives "". Otherwise, tag n with value a"b and isAppend true
     * gives , "n":"a\"b".
     */
    public final String getTagString(String tag, String value, boolean isAppend) {
        if(value != null && value.trim().length() > 0) {
            return ((isAppend)?", ":"") + "\"" + tag + "\":\"" + escapeJson(value) + "\"";
        } else {
            return "";
        }
    }

    private static String escapeJson(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Writes the number unquoted through its toString; only null is skipped.
     */
    public final String getTagNumber(String tag, Number value, boolean isAppend) {
        if(value != null) {
            return ((isAppend)?", ":"") + "\""+ tag + "\":"+value;
        } else {
            return "";
        }
    }

}
