// Stand-in for TinyPinyin: spells each Chinese character in upper-case pinyin through ICU's Han-Latin transliterator.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

public final class Pinyin {
    private static Transliterator hanToLatin;

    private static boolean isChinese(char c) {
        // Takes every Han-script char; TinyPinyin converts only its table's range, U+4E00 to
        // U+9FA5, plus 〇.
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    private static String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        synchronized (Pinyin.class) {
            if (hanToLatin == null) hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
            return hanToLatin.transliterate(String.valueOf(c));
        }
    }

    public static String toPinyin(String str, String separator) {
        if (str == null || str.length() == 0) return str;
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            result.append(toPinyin(str.charAt(i)));
            if (i != str.length() - 1) result.append(separator);
        }
        return result.toString();
    }
}
