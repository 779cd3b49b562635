// Stand-in for Matisse: the image loader the picker draws thumbnails with (the system picker draws its own).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
