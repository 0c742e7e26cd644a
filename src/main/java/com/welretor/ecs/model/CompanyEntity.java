/*
 * Holds a list of entries, each with a title and a list of files whose path and cover path are
 * plain strings. Every level is a mutable bean with getters and setters and no defaults, so a list
 * reads null until it is set.
 */
package com.welretor.ecs.model;

import java.util.List;

/**
 * The company's videos shown on the home page.
 */
public class CompanyEntity {
    /**
     * Null until setResultInfo runs or a deserializer fills it; a caller must check it before
     * iterating.
     */
    private List<ResultInfoBean> resultInfo;

    public List<ResultInfoBean> getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(List<ResultInfoBean> resultInfo) {
        this.resultInfo = resultInfo;
    }

    /**
     * One video entry: its title and its files (only the first is played).
     */
    public static class ResultInfoBean {
        private String title;
        /**
         * May be null or empty; a caller that reads the first file must check both, since nothing
         * here guarantees an element.
         */
        private List<FileInfoListBean> fileInfoList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<FileInfoListBean> getFileInfoList() {
            return fileInfoList;
        }

        public void setFileInfoList(List<FileInfoListBean> fileInfoList) {
            this.fileInfoList = fileInfoList;
        }

        public static class FileInfoListBean {
            /**
             * path and coverPath are separate strings; nothing checks that either is set or that
             * they refer to matching files.
             */
            private String path;
            private String coverPath;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getCoverPath() {
                return coverPath;
            }

            public void setCoverPath(String coverPath) {
                this.coverPath = coverPath;
            }
        }
    }
}
