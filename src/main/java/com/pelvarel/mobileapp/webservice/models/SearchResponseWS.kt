/*
 * Groups one page of search results: the query, free text, breadcrumbs, facets, sorts, pagination
 * and products. It is not Parcelable, and no field is nullable.
 */
package com.pelvarel.mobileapp.webservice.models

class SearchResponseWS(val type: String,
                       val breadcrumbs: List<BreadcrumbWS>,
                       val currentQuery: QueryValueWS,
                       val facets: List<FacetWS>,
                       val freeTextSearch: String,
                       val pagination: PaginationWS,
                       val products: List<ProductSearchWS>,
                       val sorts: List<SortWS>)
