/*
 * Holds content to render, read from JSON: a jsx string, a skill level, plain text and a content
 * type.
 */
package resolution;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class RenderModel {
    @SerializedName("jsx")
    private String jsx;
    @SerializedName("skillLevel")
    private String skillLevel;
    @SerializedName("text")
    private String text;
    @SerializedName("contentType")
    private String contentType;

    public String getContentType() {
        return contentType;
    }

    public String getSkillLevel() {
        return skillLevel;
    }

    public String getText() {
        return text;
    }

    /**
     * contentType is left out of equals, hashCode and toString. Two renders that differ only in
     * content type therefore compare equal and share a hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RenderModel)) return false;
        RenderModel render = (RenderModel) o;
        return Objects.equals(jsx, render.jsx) &&
                Objects.equals(skillLevel, render.skillLevel) &&
                Objects.equals(text, render.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(jsx, skillLevel, text);
    }

    @Override
    public String toString() {
        // Prints under the label Render.
        return "Render{" +
                "jsx='" + jsx + '\'' +
                ", skillLevel='" + skillLevel + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
