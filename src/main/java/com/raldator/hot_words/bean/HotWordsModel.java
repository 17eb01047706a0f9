/*
 * Gson target for HotWordsData.json: a version string plus a hot_words array whose items carry
 * word, p_first and d_first strings, read through plain getters.
 */
package com.raldator.hot_words.bean;

import java.util.List;

public class HotWordsModel {
    public String version;
    public List<HotWord> hot_words;

    public class HotWord {
        public String d_first;
        public String p_first;
        public String word;

        public String getHotWord() {
            return word;
        }

        public String getP_first() {
            return p_first;
        }

        public String getD_first() {
            return d_first;
        }
    }

    public String getVersion() {
        return version;
    }

    public List<HotWord> getHot_words() {
        return hot_words;
    }
}
