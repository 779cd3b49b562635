/*
 * Holds an image path, its width and height, and an int original flag for a collect request. The
 * values are set directly or through the nested builder.
 */
package com.selmetix.imlib.api.request;

public class ApiCollectCustomEmotionRequest {
    
    public int height;
    
    public String imagePath;
    
    /**
     * original is passed through as an int unchanged; unlike the forbid builders, no
     * boolean-to-code mapping happens here.
     */
    public int original;
    
    public int width;
    
    public int getHeight() {
        return height;
    }
    
    public String getImagePath() {
        return imagePath;
    }
    
    public int getOriginal() {
        return original;
    }
    
    public int getWidth() {
        return width;
    }
    
    public void setHeight(int height) {
        this.height = height;
    }
    
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
    
    public void setOriginal(int original) {
        this.original = original;
    }
    
    public void setWidth(int width) {
        this.width = width;
    }
    
    /**
     * Fields never set keep Java defaults, so imagePath is null and height, width and original are
     * 0 in the built request.
     */
    public static final class ApiCollectCustomEmotionRequestBuilder {
        public int height;
        
        public String imagePath;
        
        public int original;
        
        public int width;
        
        public static ApiCollectCustomEmotionRequestBuilder anApiCollectCustomEmotionRequest() {
            return new ApiCollectCustomEmotionRequestBuilder();
        }
        
        public ApiCollectCustomEmotionRequestBuilder withHeight(int height) {
            this.height = height;
            return this;
        }
        
        public ApiCollectCustomEmotionRequestBuilder withImagePath(String imagePath) {
            this.imagePath = imagePath;
            return this;
        }
        
        public ApiCollectCustomEmotionRequestBuilder withOriginal(int original) {
            this.original = original;
            return this;
        }
        
        public ApiCollectCustomEmotionRequestBuilder withWidth(int width) {
            this.width = width;
            return this;
        }
        
        /**
         * build() copies every builder field into a new request, so the builder can be reused
         * after building.
         */
        public ApiCollectCustomEmotionRequest build() {
            ApiCollectCustomEmotionRequest apiCollectCustomEmotionRequest = new ApiCollectCustomEmotionRequest();
            apiCollectCustomEmotionRequest.setImagePath(imagePath);
            apiCollectCustomEmotionRequest.setHeight(height);
            apiCollectCustomEmotionRequest.setWidth(width);
            apiCollectCustomEmotionRequest.setOriginal(original);
            return apiCollectCustomEmotionRequest;
        }
    }
}
