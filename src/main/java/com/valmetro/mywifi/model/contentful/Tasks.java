/*
 * Holds a task with its ordered steps and acts as an expandable parent whose children are those
 * steps.
 */
package com.valmetro.mywifi.model.contentful;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

@ContentType("tasks")
public final class Tasks extends Resource implements Parent<TaskStep> {

    @Field
    public String task = "";

    @Field
    public String slug = "";

    @Field
    public String taskIntroduction="";

    @Field
    public Integer weight = 0;

    @Field
    public List<TaskStep> taskSteps = new ArrayList<>();

    /**
     * Returning false makes each task start collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    /**
     * Returns the live taskSteps list, so a list assigned through setField is what later calls
     * return.
     */
    @Override
    public List<TaskStep> getChildList() {
        return taskSteps;
    }
}
