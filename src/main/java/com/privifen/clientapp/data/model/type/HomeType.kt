package com.privifen.clientapp.data.model.type

/**
 * 홈 타입 HUB 또는 SOLO 로 구성
 */
enum class HomeType {
    /**
     * Declaration order fixes ordinal, so reordering changes any stored ordinal.
     */
    HUB,
    SOLO
}
