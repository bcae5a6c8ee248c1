package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /Mina/Dealer/introduction: a dealer's introduction text and the photos of its premises.
 */
public class IntroduceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String introduction;
        private List<String> enviroment;

        public String getIntroduction() {
            return introduction;
        }

        public List<String> getEnviroment() {
            return enviroment;
        }
    }
}
