/*
 * Builds image message bodies from a local file or path, taking the pixel width and height from
 * ImageHelper's size for that path and marking the image as original.
 */
package app.message.image;

import android.util.Size;

import com.base.ui.ImageHelper;
import com.selmetix.imlib.protocol.MessageBodyImage;

import java.io.File;

public class ImageMessages {

    public static MessageBodyImage fromFile(File file) {
        return fromPath(file.getPath());
    }

    public static MessageBodyImage fromPath(String path) {
        // fromFile reaches this through the file's path, so both entry points read dimensions the
        // same way.
        Size size = ImageHelper.getInstance().getSize(path);
        return MessageBodyImage.MessageBodyImageBuilder
                .aMessageBodyImage()
                .withOriginal(1)
                .withHeight(size.getHeight())
                .withWidth(size.getWidth())
                .withImagePath(path)
                .build();
    }

}
