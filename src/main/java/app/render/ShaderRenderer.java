/*
 * Draws an external (OES) texture over the whole viewport as one quad, recoloured by a fragment
 * shader. The constructor fills direct, native-order buffers with four clip-space corners, two
 * sets of texture coordinates and a four-byte index list. It then links the shared vertex shader
 * with rgbaColormapShader and looks up the two attribute locations. draw binds that program, puts
 * the given texture on unit 0, points the attributes at the buffers and issues one triangle fan.
 * The other fragment sources are alternative effects: straight copy, grayscale, additive tints,
 * inversion, vertical flip, and colour maps that turn each pixel into a weighted gray level and
 * blend between fixed colour stops. Both the constructor and draw make GL calls, so both must run
 * on a thread with a current GL context, and the constructor must finish before draw is called.
 */
package app.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Each instance owns its own program handle and buffers. The shader sources are instance fields,
 * so they are initialized before the constructor body runs and can be passed to
 * GlUtil.createProgram.
 */
public class ShaderRenderer {
    /**
     * Copies vPosition to gl_Position with no matrix, so VERTEX_COORDS must already be in clip
     * space (-1 to 1). The texture coordinate is written to the varying so each fragment gets it
     * interpolated across the quad. Every fragment source here declares the same textureCoordinate
     * varying, which the link step needs to match.
     */
    private final String vertexShader =
            "attribute vec4 vPosition;" +
                    "attribute vec2 inputTextureCoordinate;" +
                    "varying vec2 textureCoordinate;" +
                    "void main()" +
                    "{" +
                    "gl_Position = vPosition;" +
                    "textureCoordinate = inputTextureCoordinate;" +
                    "}";
    /**
     * Samples the external texture unchanged. The "\n" after the #extension directive is required
     * because a preprocessor directive ends at a newline; without it the directive would swallow
     * the rest of the source. s_texture is never set from Java, so it keeps its default of 0 and
     * reads texture unit 0, which is the unit draw activates.
     */
    private final String passthroughShader =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "void main() {"
                    + "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n"
                    + "}";


    /**
     * Replaces each pixel with a luminance built from weights 0.2126, 0.7152 and 0.0722, which sum
     * to 1, so an input in 0–1 stays in 0–1. For example, (1, 0.5, 0) gives 0.2126 + 0.3576 =
     * 0.5702 in all three channels, and alpha is forced to 1.
     */
    private final String grayscaleShader =
            "#extension GL_OES_EGL_image_external : require\n"
                    +"precision mediump float;"
                    +"varying vec2 textureCoordinate;\n"
                    +"uniform samplerExternalOES s_texture;\n"
                    +"void main() { "
                    +" gl_FragColor = texture2D(s_texture, textureCoordinate);\n"
                    +"  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n"
                    +"  gl_FragColor = vec4(average, average, average, 1.0);\n"
                    +"}";


    /**
     * Adds 0.3 to red and green and leaves blue and alpha as sampled. For example, (0.8, 0.2, 0.5)
     * becomes (1.1, 0.5, 0.5), and the red above 1.0 is clamped to 1.0 when written to a
     * normalized colour buffer.
     */
    private final String tintShader =
            "#extension GL_OES_EGL_image_external : require\n"
                    +"precision mediump float;"
                    +"varying vec2 textureCoordinate;\n"
                    +"uniform samplerExternalOES s_texture;\n"
                    +"void main() {"
                    +"   vec4 mask = texture2D(s_texture, textureCoordinate);\n"
                    +"   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);"
                    +"}";

    /**
     * Samples at (x, 1 - y), so the fragment at y = 0.2 shows the texture at y = 0.8. This
     * reverses the texture along its t axis before the quad's own coordinate mapping applies.
     */
    private final String flipVerticalShader =
            "#extension GL_OES_EGL_image_external : require\n"
                    +"precision mediump float;"
                    +"varying vec2 textureCoordinate;\n"
                    +"uniform samplerExternalOES s_texture;\n"
                    +"void main() {"
                    +"   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));"
                    +"   gl_FragColor = color;"
                    +"}";


    /**
     * Uses the same additive scheme as tintShader but adds 0.3 to blue only. For example, (0.1,
     * 0.1, 0.9) becomes (0.1, 0.1, 1.2), and the blue is clamped on write.
     */
    private final String blueTintShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                    "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +
                    "}";


    /**
     * Subtracting the whole vec4 from 1.0 inverts all four channels; vec3() then keeps only RGB
     * and alpha is set to 1. For example, (0.2, 0.7, 1.0) becomes (0.8, 0.3, 0.0).
     */
    private final String invertShader =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform samplerExternalOES s_texture;\n"
                    + "void main() {"
                    + "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);"
                    + "}";

    // 冷色调
    private final String coolColormapShader =
            "#extension GL_OES_EGL_image_external : require\n"
                    +"precision mediump float;"
                    +"varying vec2 textureCoordinate;\n"
                    +"uniform samplerExternalOES s_texture;\n"
                    +"void main()\n"
                    +"{\n"
                    +"    // 使用COLORMAP_COOL预设的颜色映射表\n"
                    +"    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
                    +"    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n"
                    +"    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n"
                    +"    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"
                    +"    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n"
                    +"    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n"
                    +"    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n"
                    +"    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n"
                    +"    // 读取纹理颜色值\n"
                    +"    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    +"    // 计算灰度值\n"
                    +"    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n"
                    +"    // 根据灰度值进行颜色映射\n"
                    +"    vec4 color;\n"
                    +"    if (gray < 0.125) {\n"
                    +"        color = mix(c0, c1, gray * 8.0);\n"
                    +"    } else if (gray < 0.25) {\n"
                    +"        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
                    +"    } else if (gray < 0.375) {\n"
                    +"        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
                    +"    } else if (gray < 0.5) {\n"
                    +"        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
                    +"    } else if (gray < 0.625) {\n"
                    +"        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
                    +"    } else if (gray < 0.75) {\n"
                    +"        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
                    +"    } else if (gray < 0.875) {\n"
                    +"        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
                    +"    } else {\n"
                    +"        color = c7;\n"
                    +"    }\n"
                    +"    // 输出颜色值\n"
                    +"    gl_FragColor = color;\n"
                    +"}";

    // 热图
    private final String hotColormapShader =
            "#extension GL_OES_EGL_image_external : require\n"
                    +"precision mediump float;"
                    +"varying vec2 textureCoordinate;\n"
                    +"uniform samplerExternalOES s_texture;\n"
                    +"void main()\n"
                    +"{\n"
                    +"    // 使用COLORMAP_HOT预设的颜色映射表\n"
                    +"    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n"
                    +"    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n"
                    +"    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n"
                    +"    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n"
                    +"    // 读取纹理颜色值\n"
                    +"    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    +"    // 计算灰度值\n"
                    +"    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
                    +"    // 根据灰度值进行颜色映射\n"
                    +"    vec4 color;\n"
                    +"    if (gray < 0.25) {\n"
                    +"        color = mix(c0, c1, gray * 4.0);\n"
                    +"    } else if (gray < 0.5) {\n"
                    +"        color = mix(c1, c2, (gray - 0.25) * 4.0);\n"
                    +"    } else if (gray < 0.75) {\n"
                    +"        color = mix(c2, c3, (gray - 0.5) * 4.0);\n"
                    +"    } else {\n"
                    +"        color = c3;\n"
                    +"    }\n"
                    +"    // 输出颜色值\n"
                    +"    gl_FragColor = color;\n"
                    +"}";


    // 热图rgb
    private final String hotRgbColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;"+
                    "uniform samplerExternalOES s_texture;\n"+
                    "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.1) {\n" +
            "        color = mix(c0, c1, gray * 10.0);\n" +
            "    } else if (gray < 0.2) {\n" +
            "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
            "    } else if (gray < 0.3) {\n" +
            "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
            "    } else if (gray < 0.4) {\n" +
            "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
            "    } else if (gray < 0.6) {\n" +
            "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
            "    } else {\n" +
            "        color = c6;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    // 彩虹图
    private final String jetColormapShader =
            "#extension GL_OES_EGL_image_external : require\n"
                    +"precision mediump float;"
                    +"uniform samplerExternalOES s_texture;\n"
                    +"varying vec2 textureCoordinate;\n"
                    +"void main()\n"
                    +"{\n"
                    +"    // 使用COLORMAP_JET预设的颜色映射表RGBA\n"
                    +"    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
                    +"    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n"
                    +"    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n"
                    +"    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n"
                    +"    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n"
                    +"    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n"
                    +"    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n"
                    +"    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n"
                    +"    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n"
                    +"    // 读取纹理颜色值\n"
                    +"    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    +"    // 计算灰度值\n"
                    +"    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
                    +"    // 根据灰度值进行颜色映射\n"
                    +"    vec4 color;\n"
                    +"    if (gray < 0.125) {\n"
                    +"        color = mix(c0, c1, gray * 8.0);\n"
                    +"    } else if (gray < 0.25) {\n"
                    +"        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
                    +"    } else if (gray < 0.375) {\n"
                    +"        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
                    +"    } else if (gray < 0.5) {\n"
                    +"        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
                    +"    } else if (gray < 0.625) {\n"
                    +"        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
                    +"    } else if (gray < 0.75) {\n"
                    +"        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
                    +"    } else if (gray < 0.875) {\n"
                    +"        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
                    +"    } else {\n"
                    +"        color = mix(c7, c8, (gray - 0.875) * 8.0);\n"
                    +"    }\n"
                    +"    // 输出颜色值\n"
                    +"    gl_FragColor = color;\n"
                    +"}";
    // 红黄热度渐变
    private final String heatShader =
            "#extension GL_OES_EGL_image_external : require\n"+
                    "precision mediump float;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main() {\n" +
                    "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
                    "    float value = color.r;\n" +
                    "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
                    "    gl_FragColor = vec4(heatColor,1.0);" +
                    "}";

    // 红蓝色
    private final String rgbaColormapShader =
            "#extension GL_OES_EGL_image_external : require\n"
                    +"precision mediump float;"
                    +"uniform samplerExternalOES s_texture;\n"
                    +"varying vec2 textureCoordinate;\n"

                    + "void main()\n"
                    + "{\n"
                    + "    //对应RGBA的值\n"
                    + "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n"
                    + "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n"
                    + "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n"
                    + "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n"
                    + "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n"
                    + "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n"
                    + "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n"
                    + "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n"
                    + "    // 读取纹理颜色值\n"
                    + "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n"
                    + "    // 计算灰度值\n"
                    + "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n"
                    + "    // 根据灰度值进行颜色映射\n"
                    + "    vec4 color;\n"
                    + "    if (gray < 0.125) {\n"
                    + "        color = mix(c0, c1, gray * 8.0);\n"
                    + "    } else if (gray < 0.25) {\n"
                    + "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n"
                    + "    } else if (gray < 0.375) {\n"
                    + "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n"
                    + "    } else if (gray < 0.5) {\n"
                    + "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n"
                    + "    } else if (gray < 0.625) {\n"
                    + "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n"
                    + "    } else if (gray < 0.75) {\n"
                    + "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n"
                    + "    } else if (gray < 0.875) {\n"
                    + "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n"
                    + "    } else {\n"
                    + "        color = c7;\n"
                    + "    }\n"
                    + "    // 输出颜色值\n"
                    + "    gl_FragColor = color;\n"
                    + "}";




    /**
     * Holds indices 0–3 at one byte each, which matches GL_UNSIGNED_BYTE in glDrawElements. As a
     * triangle fan they form triangles (0,1,2) and (0,2,3), which together cover the quad.
     */
    private static final byte drawOrder[] = {0, 1, 2, 3};



    /**
     * Each vertex and each texture coordinate is two floats, so VERTEX_STRIDE is 2 × 4 = 8 bytes.
     * draw uses that same stride for both attribute arrays.
     */
    private final int COORDS_PER_VERTEX = 2;
    /**
     * GL reads client-side vertex arrays straight from these buffers. They must therefore be
     * direct, in native order, and positioned at 0 when handed to glVertexAttribPointer.
     */
    private FloatBuffer vertexBuffer, textureBuffer, mirroredTextureBuffer;
    private ByteBuffer drawListBuffer;
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;
    /**
     * Looked up once after linking. glGetAttribLocation returns -1 if the name is not an active
     * attribute of the program.
     */
    private int positionHandle;
    private int textureCoordHandle;
    /**
     * Holds the handle returned by GlUtil.createProgram; every draw call selects it.
     */
    private int program;



    public ShaderRenderer(){
        trace("psatffka");
        trace("wxb");
        applyParam("bhevcp", 0.39662403f);
        applyParam("rvhmenfm", 0.9383843f);
        trace("edu");
        trace("euwjjuae");
        applyParam("emwqd", 0.12149298f);
        trace("ljhoga");
        trace("vshyqbhfr");
        applyParam("kmu", 0.20507032f);
        applyParam("gluihfmnto", 0.8564786f);
        trace("qbqgasevpm");
        // Allocates four bytes per float. allocateDirect plus nativeOrder gives memory GL can read
        // as raw floats in the platform's byte order.
        vertexBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // put leaves the position at the end of the data. glVertexAttribPointer reads from the
        // current position, so without the reset to 0 GL would read past the coordinates.
        vertexBuffer.put(VERTEX_COORDS).position(0);
        applyParam("nkcffxmuc", 0.22365755f);
        textureBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        textureBuffer.put(textureCoords).position(0);
        // The mirrored set gets its own buffer so draw can pick either set per call without
        // rewriting any data.
        mirroredTextureBuffer = ByteBuffer.allocateDirect(mirroredTextureCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        mirroredTextureBuffer.put(mirroredTextureCoords).position(0);
        applyParam("aqbapltywh", 0.9960807f);
        // No asFloatBuffer here: each index stays a single byte to match the GL_UNSIGNED_BYTE type
        // used when drawing.
        drawListBuffer = ByteBuffer.allocateDirect(drawOrder.length)
                .order(ByteOrder.nativeOrder());
        drawListBuffer.put(drawOrder).position(0);
        applyParam("rceirpnqv", 0.27122474f);
        // rgbaColormapShader computes gray with weights 0.299, 0.587 and 0.114, then splits 0–1
        // into eight bands of 0.125. Within a band it blends neighbouring colour stops with factor
        // (gray − band start) × 8, running from dark blue through light green and yellow to dark
        // red; gray at or above 0.875 gives c7 (0.5, 0, 0). For example, gray 0.3 falls in the
        // third band: (0.3 − 0.25) × 8 = 0.4, and mix(c2, c3, 0.4) = (0.2, 0.7, 0.8, 1). Passing
        // another fragment source here selects a different effect.
        program = GlUtil.createProgram(vertexShader, rgbaColormapShader);
        // These names must match the attribute names declared in vertexShader exactly; draw uses
        // the returned locations.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        trace("vnycxrq");
    }

    /**
     * Renders textureId, which must be a GL_TEXTURE_EXTERNAL_OES texture, across the whole
     * viewport. isMirror selects mirroredTextureCoords instead of textureCoords. The method does
     * not set the viewport, clear, or swap buffers.
     */
    public void draw(int textureId, boolean isMirror) {
        // glDrawElements runs whichever program is current, so this program must be selected
        // before the draw.
        GLES20.glUseProgram(program); // 使用着色器处理
        applyParam("igdycmfnn", 0.33679312f);
        // Under the default counter-clockwise front face and back-face cull mode, both fan
        // triangles are kept. For example, (-1,1), (-1,-1), (1,-1) winds counter-clockwise.
        // Reordering VERTEX_COORDS to wind clockwise would cull the whole quad.
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0); // 激活欲操作的纹理
        // Binds on unit 0 because the s_texture sampler keeps its default value of 0.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId); // 绑定该纹理
        trace("hplveoeop");
        // Reads two unnormalized floats per vertex from vertexBuffer, with an 8-byte stride.
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false, VERTEX_STRIDE, vertexBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        trace("efjc");
        // Both texture-coordinate buffers list four entries in vertex order, so the two branches
        // differ only in their s values.
        if(isMirror) GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE, mirroredTextureBuffer);
        else GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, VERTEX_STRIDE, textureBuffer);
        applyParam("ocvpichs", 0.56700027f);
        // Four indices drawn as a fan give two triangles that fill clip space from -1 to 1 in x
        // and y, which is the whole viewport.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, drawOrder.length, GLES20.GL_UNSIGNED_BYTE, drawListBuffer);
        // Disabling both arrays afterwards stops later draws that use these attribute locations
        // from picking up this renderer's client-side pointers.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
        trace("ifmupoe");
    }

    /**
     * Clip-space corners in the order top-left, bottom-left, bottom-right, top-right. Being
     * static, the array is initialized when the class loads, before any constructor reads its
     * length.
     */
    private static final float VERTEX_COORDS[] = {
            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f};
    /**
     * Each pair matches the VERTEX_COORDS entry at the same index: top-left samples (0,1),
     * bottom-left (1,1), bottom-right (1,0), and top-right (0,0). So s grows down the screen and t
     * grows from right to left, a quarter turn of the image relative to the quad.
     */
    private static final float textureCoords[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f, };
    /**
     * Same as textureCoords with each s replaced by 1 − s; for example, top-left becomes (1,1).
     * Because s runs down the screen, this reverses the image along the screen's vertical axis.
     */
    private static final float mirroredTextureCoords[] = {
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,};

static {
    // Runs once when the class is loaded, before any instance exists.
    trace("efu");
}

    /**
     * Has an empty body, so calls to it do nothing with the string.
     */
    public static void trace(String s){


    }
/**
 * Ignores both arguments and always returns true; every caller in this class discards the result.
 */
public static boolean applyParam(String s, float parm){
    return true;
}
}
