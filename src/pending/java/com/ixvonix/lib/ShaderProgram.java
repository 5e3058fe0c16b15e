/*
 * Compiles and links a GLES 2.0 program from vertex and fragment shader source, then makes it
 * current. It records each active attribute and uniform twice: in an array by active index and in
 * a map by name. Each GL step is followed by a status or error check through StateReader. The
 * no-argument form instead reuses the same fields for a QR description that toString prints. All
 * GL work needs a current GL context on the calling thread.
 */
package com.ixvonix.lib;

import android.opengl.GLES20;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class ShaderProgram {

    /**
     * This stays -1 until a program is created. The no-argument constructor leaves it at -1, and
     * toString then prints it as the mask pattern.
     */
    public int programId = -1;

    public Object attributeMap;
    public Serializable attributes;
    public Object uniformMap;
    public Serializable uniforms;

    /**
     * kind is 0 for a shader program and 1 when built by the no-argument constructor. It selects
     * the toString format.
     */
    public final int kind;

    public ShaderProgram(String vertexShader, String fragmentShader) throws GlException {
        this.kind = 0;

        programId = GLES20.glCreateProgram();
        StateReader.checkGlError();

        attachShader(programId, GLES20.GL_VERTEX_SHADER, vertexShader);
        attachShader(programId, GLES20.GL_FRAGMENT_SHADER, fragmentShader);

        // Both shaders must be attached before linking. If linking fails, the failure message
        // includes the program info log.
        GLES20.glLinkProgram(programId);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linked, 0);
        StateReader.checkGlCondition(linked[0] == GLES20.GL_TRUE, "Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(programId));
        GLES20.glUseProgram(programId);

        attributeMap = new HashMap<String, ShaderAttribute>();
        int[] numAttributes = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_ATTRIBUTES, numAttributes, 0);
        // Array slot i holds the attribute with active index i, so the array and the map describe
        // the same entries.
        attributes = new ShaderAttribute[numAttributes[0]];
        for (int i = 0; i < numAttributes[0]; ++i) {
            int[] maxLength = new int[1];
            // The maximum name length includes the terminating NUL, so indexOfNul trims the buffer
            // down to the real name.
            GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH, maxLength, 0);
            int length = maxLength[0];
            byte[] nameBytes = new byte[length];
            GLES20.glGetActiveAttrib(programId, i, length, new int[1], 0, new int[1], 0, new int[1], 0, nameBytes, 0);
            String name = new String(nameBytes, 0, indexOfNul(nameBytes));
            // The location is queried by name because an attribute's active index need not equal
            // its location.
            int location = GLES20.glGetAttribLocation(programId, name);
            ShaderAttribute attribute = new ShaderAttribute(name, i, location);
            ((ShaderAttribute[]) attributes)[i] = attribute;
            ((Map) attributeMap).put(name, attribute);
        }

        uniformMap = new HashMap<String, ShaderUniform>();
        int[] numUniforms = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_UNIFORMS, numUniforms, 0);
        uniforms = new ShaderUniform[numUniforms[0]];
        for (int i = 0; i < numUniforms[0]; ++i) {
            int[] maxLength = new int[1];
            GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_UNIFORM_MAX_LENGTH, maxLength, 0);
            int[] type = new int[1];
            int length = maxLength[0];
            byte[] nameBytes = new byte[length];
            GLES20.glGetActiveUniform(programId, i, length, new int[1], 0, new int[1], 0, type, 0, nameBytes, 0);
            String name = new String(nameBytes, 0, indexOfNul(nameBytes));
            int location = GLES20.glGetUniformLocation(programId, name);
            // The uniform's fields are filled in after construction. Its 16 floats leave room for
            // a 4x4 matrix.
            ShaderUniform uniform = new ShaderUniform(0, 0, 0);
            uniform.name = name;
            uniform.location = location;
            uniform.type = type[0];
            uniform.values = new float[16];
            ((ShaderUniform[]) uniforms)[i] = uniform;
            ((Map) uniformMap).put(name, uniform);
        }
        StateReader.checkGlError();
    }

    /**
     * Compiles source as one shader stage and attaches it to the program. If compiling fails, the
     * failure message carries both the info log and the source.
     */
    public static void attachShader(int program, int shaderType, String source) throws GlException {
        int handle = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(handle, source);
        GLES20.glCompileShader(handle);
        int[] result = new int[1];
        GLES20.glGetShaderiv(handle, GLES20.GL_COMPILE_STATUS, result, 0);
        StateReader.checkGlCondition(result[0] == GLES20.GL_TRUE, GLES20.glGetShaderInfoLog(handle) + ", source: " + source);
        GLES20.glAttachShader(program, handle);
        // Deleting the shader right after attaching is allowed. GL only flags it for deletion and
        // frees it once no program holds it.
        GLES20.glDeleteShader(handle);
        StateReader.checkGlError();
    }

    /**
     * Looks the location up by name on each call rather than using the attribute map. A name that
     * is not active gives -1, which glEnableVertexAttribArray rejects, and checkGlError then sees
     * that error.
     */
    public final int enableAttribute(String name) throws GlException {
        int location = GLES20.glGetAttribLocation(programId, name);
        GLES20.glEnableVertexAttribArray(location);
        StateReader.checkGlError();
        return location;
    }

    @Override
    public final String toString() {
        switch(kind) {
            case 1:
                // Kind 1 prints the QR fields: attributes as the mode, uniforms as the error
                // level, and attributeMap as the version. programId is printed as the mask pattern
                // and uniformMap as the matrix.
                StringBuilder matrix = new StringBuilder(200);
                matrix.append("<<\n");
                matrix.append(" mode: ");
                matrix.append((QrMode) attributes);
                matrix.append("\n ecLevel: ");
                matrix.append((QrErrorLevel) uniforms);
                matrix.append("\n version: ");
                matrix.append((QrVersion) attributeMap);
                matrix.append("\n maskPattern: ");
                matrix.append(programId);
                if ((QrMatrix) uniformMap == null) {
                    matrix.append("\n matrix: null\n");
                } else {
                    matrix.append("\n matrix:\n");
                    matrix.append((QrMatrix) uniformMap);
                }
                matrix.append(">>\n");
                return matrix.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns the length of a NUL-terminated name: for {5, 7, 0, 0} this gives 2. With no zero
     * byte it returns the whole array length.
     */
    public static int indexOfNul(byte[] array) {
        int i;
        for (i = 0; i < array.length; ++i) {
            if (array[i] == 0) {
                return i;
            }
        }
        return array.length;
    }

    /**
     * Sets kind 1 without any GL calls. The fields stay null until they are set directly.
     */
    public ShaderProgram() {
        this.kind = 1;
    }
}
