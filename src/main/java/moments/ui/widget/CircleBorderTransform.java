/*
 * Glide transformation that crops a bitmap to a centred square, draws it as a filled circle and
 * strokes a ring of the given colour just inside the edge. The constructor converts the border
 * width from dp to pixels once. cropToCircle uses that width both to shrink the square and to
 * place the ring.
 */
package moments.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleBorderTransform extends BitmapTransformation {


    public float borderWidth;

    public Paint borderPaint;

    public CircleBorderTransform(Context context, int dp, int color){
        // Uses the system display density; for 3 dp at density 2 the border is 6 px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.borderWidth = dp * density;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(color);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
    }


    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight){
        // The output size depends only on the source, not on outWidth or outHeight.
        return cropToCircle(pool, source);
    }

    public final Bitmap cropToCircle(BitmapPool pool, Bitmap source){
        if(source == null){
            return null;
        }

        int width = source.getWidth();
        int height = source.getHeight();

        // Side of the square is the shorter source side minus half the border, truncated; a
        // 200x300 source with a 6 px border gives 197.
        int size = (int)(Math.min(width, height) - (borderWidth/2));

        // Centres the square; with the numbers above, x = 1 and y = 51.
        int x = (width-size)/2;
        int y = (height-size)/2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        // Reuses a pooled bitmap when one is returned, else allocates a new one of the same size
        // and config.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if(result == null){
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader maps the square's pixels onto the circle at matching coordinates, since
        // canvas and square are the same size.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        float r = size /2f;
        //圆形
        canvas.drawCircle(r, r, r, paint);
        //画边框
        if(borderPaint != null){
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the ring inside the bitmap. With r = 98.5 and a 6 px border, the ring sits at 95.5
            // and reaches out to 98.5.
            float borderRadius = r - borderWidth/2;
            canvas.drawCircle(r, r, borderRadius, borderPaint);

        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
