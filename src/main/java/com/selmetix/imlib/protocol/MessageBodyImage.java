/*
 * Payload for an image message, holding a path, an original value, a width and a height,
 * serialized with Gson and tagged MessageType.Image. The nested builder takes the path either as a
 * string or as an android Uri. Its build method copies the four fields straight into a new body.
 */
package com.selmetix.imlib.protocol;

import android.net.Uri;

import com.google.gson.Gson;

public class MessageBodyImage implements MessageBody {
    public String imagePath;
    /**
     * Kept as an int and passed through unchanged; nothing here limits its values.
     */
    public int original;
    public int width;
    public int height;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getOriginal() {
        return original;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public MessageType getMessageType() {
        return MessageType.Image;
    }

    public static final class MessageBodyImageBuilder {
        public String imagePath;
        public int original;
        public int width;
        public int height;

        public MessageBodyImageBuilder() {
        }

        public static MessageBodyImageBuilder aMessageBodyImage() {
            return new MessageBodyImageBuilder();
        }

        public MessageBodyImageBuilder withImagePath(String imagePath) {
            this.imagePath = imagePath;
            return this;
        }

        /**
         * Stores the Uri's string form, so the body and its JSON only ever hold a string. A later
         * call to withImagePath replaces it.
         */
        public MessageBodyImageBuilder withImagePathUri(Uri imageUri) {
            this.imagePath = imageUri.toString();
            return this;
        }

        public MessageBodyImageBuilder withOriginal(int original) {
            this.original = original;
            return this;
        }

        public MessageBodyImageBuilder withWidth(int width) {
            this.width = width;
            return this;
        }

        public MessageBodyImageBuilder withHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Assigns the fields directly instead of through the setters; the result is the same
         * because the setters only store the value. A width or height never set stays 0, and a
         * path never set stays null.
         */
        public MessageBodyImage build() {
            MessageBodyImage MessageBodyImage = new MessageBodyImage();
            MessageBodyImage.width = this.width;
            MessageBodyImage.imagePath = this.imagePath;
            MessageBodyImage.original = this.original;
            MessageBodyImage.height = this.height;
            return MessageBodyImage;
        }
    }
}
