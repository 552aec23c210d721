package com.valmetro.mywifi.service

/**
 * The screens name the recommendations state RecommendationListData; it is the
 * RecommendationListDataV3 that RecommendationService.recommendationsSubject holds.
 */
typealias RecommendationListData = RecommendationListDataV3
