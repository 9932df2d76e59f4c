package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Stand-in for the data-binding base adapters' mapper, which no registry here serves: a mapper
 * with no layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
