/*
 * Payload for a file message, holding a path, a file name, an extension and a size, serialized
 * with Gson and tagged MessageType.File. The builder takes each value separately or reads all four
 * from a java.io.File through withFile. build then copies them into a new body through the
 * setters.
 */
package com.selmetix.imlib.protocol;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;

public class MessageBodyFile implements MessageBody {

    public String filePath;

    public String name;

    public String suffixes;

    public long size;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null and empty both come back as "", so callers never get null here. The field itself can
     * still hold null, and that field is what Gson writes.
     */
    public String getSuffixes() {
        if(TextUtils.isEmpty(suffixes)){
            return "";
        }
        return suffixes;
    }

    public void setSuffixes(String suffixes) {
        this.suffixes = suffixes;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.File;
    }

    public static final class MessageBodyFileBuilder {
        public String filePath;
        public String name;
        public String suffixes;
        public long size;

        public MessageBodyFileBuilder() {
        }

        public static MessageBodyFileBuilder aMessageBodyFile() {
            return new MessageBodyFileBuilder();
        }

        public MessageBodyFileBuilder withFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public MessageBodyFileBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public MessageBodyFileBuilder withSuffixes(String suffixes) {
            this.suffixes = suffixes;
            return this;
        }

        public MessageBodyFileBuilder withSize(long size) {
            this.size = size;
            return this;
        }

        /**
         * Derives all four values from the file. The extension is the text after the last dot:
         * "notes.tar.gz" gives "gz", while "README" and "a." both give "". Size is File.length()
         * in bytes, which is 0 for a file that does not exist. A with method called afterwards
         * replaces the matching value.
         */
        public MessageBodyFileBuilder withFile(File file) {
            String fileName = file.getName();
            String suffixes = fileName.lastIndexOf(".") < 0 ? "" : fileName.substring(fileName.lastIndexOf(".") + 1);
            this.filePath = file.getPath();
            this.name = fileName;
            this.suffixes = suffixes;
            this.size = file.length();
            return this;
        }

        public MessageBodyFile build() {
            MessageBodyFile messageBodyFile = new MessageBodyFile();
            messageBodyFile.setName(name);
            messageBodyFile.setFilePath(filePath);
            messageBodyFile.setSuffixes(suffixes);
            messageBodyFile.setSize(size);
            return messageBodyFile;
        }
    }
}
