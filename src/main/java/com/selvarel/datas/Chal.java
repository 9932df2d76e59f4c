/*
 * A plain channel record filled by the list parser; equals and hashCode use only the name, so
 * channels with the same name match in lists and maps whatever their url, kind or number.
 */
package com.selvarel.datas;

import java.util.Objects;

/** A channel of the channel list. Equal by name. */
public class Chal {

    private String name;
    private String translation;
    private String kind;
    private boolean deco;
    private String url;
    /**
     * Position in the all-channels list, counting from 1, as ChalListTest expects.
     */
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public boolean isDeco() {
        return deco;
    }

    public void setDeco(boolean deco) {
        this.deco = deco;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public boolean equals(Object o) {
        // Two channels with null names are equal, through Objects.equals.
        return o instanceof Chal && Objects.equals(name, ((Chal) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
