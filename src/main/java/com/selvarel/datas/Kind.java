package com.selvarel.datas;

import java.util.Objects;

/** A channel kind: its name in the channel list and the name that is shown. Equal by name. */
public class Kind {

    private String name;
    private String showName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Kind && Objects.equals(name, ((Kind) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
